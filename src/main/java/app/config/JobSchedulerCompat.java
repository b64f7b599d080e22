/*
 * Looks up two platform methods by reflection once, when the class loads, and keeps them in static
 * fields. A lookup that fails leaves its field null, so any use must check for null first.
 */
package app.config;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.UserHandle;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class JobSchedulerCompat {
  public static final Method myUserIdMethod;
  public static final Method scheduleAsPackageMethod;

  static {
    Method method;
    Method method2 = null;
    try {
      // The lookup needs an exact parameter match of JobInfo, String, int and String; otherwise
      // NoSuchMethodException leaves the field null.
      method = JobScheduler.class.getDeclaredMethod("scheduleAsPackage", JobInfo.class, String.class, Integer.TYPE, String.class);
    } catch (NoSuchMethodException e) {
      Log.isLoggable("JobSchedulerCompat", 6);
      method = null;
    }
    scheduleAsPackageMethod = method;
    try {
      // On failure method2 keeps its initial null.
      method2 = UserHandle.class.getDeclaredMethod("myUserId");
    } catch (NoSuchMethodException e2) {
      Log.isLoggable("JobSchedulerCompat", 6);
    }
    myUserIdMethod = method2;
  }


}
