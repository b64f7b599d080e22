/*
 * Logging gate: levels at or above logLevel, 3 by default, always pass, and lower levels defer to
 * Log.isLoggable for the given tag string.
 */
package app.encoding;

import android.util.Log;

public abstract class Logger2 { 
	public static int logLevel = 3;
	
	public static void logError(String tag) {
		isLoggable(6, tag);   
	} 

	public static void logFailure(String tag) {
		isLoggable(6, tag);   
	}
	
	public static boolean isLoggable(int level, String msg) {
		return logLevel <= level ? true : Log.isLoggable(msg, level);      
	}
}
