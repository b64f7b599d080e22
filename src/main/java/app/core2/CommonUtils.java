/*
 * Reads the app's version code as a string, returning an empty string and logging at error level
 * when the package manager cannot find this package.
 */
package app.core2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import billing2.TaggedLogger;

public abstract class CommonUtils {
   public static final TaggedLogger LOGGER = new TaggedLogger("CommonUtils", "");

   public static String getAppVersion(Context context) {
      String version;
      try {
         version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
      } catch (PackageManager.NameNotFoundException e) {
         String message = "Exception thrown when trying to get app version ".concat(e.toString());
         TaggedLogger logger = LOGGER;
         // Level 6 is Log.ERROR, so the error is logged only when this tag allows that level.
         if (Log.isLoggable(logger.tag, 6)) {
            logger.error(message);
         }
         version = "";
      }
      return version;
   }
}
