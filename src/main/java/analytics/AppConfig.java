/*
 * Holds the application context and start-up settings copied from an InitParams object. With null
 * params, only the context and installTimestamp are set, and dataCollectionEnabled stays true.
 */
package analytics;

import android.content.Context;
import android.os.BaseBundle;

import com.bumptech.glide.Preconditions;
import com.google.android.gms.internal.measurement.InitParams;

public final class AppConfig {
   public final Context context;
   public String packageName;
   public String appVersion;
   public String appId;
   public long firstOpenTime;
   public String installerPackage;
   public boolean dataCollectionEnabled = true;
   public Boolean dataCollectionDefault;
   public final Long installTimestamp;
   public InitParams remoteConfig;

   public AppConfig(Context context, InitParams params, Long timestamp) {
      Preconditions.checkNotNull(context);
      // The application context is kept instead of the caller's context. Both are checked for
      // null, so a context without an application context is rejected here.
      Context applicationContext = context.getApplicationContext();
      Preconditions.checkNotNull(applicationContext);
      this.context = applicationContext;
      this.installTimestamp = timestamp;
      if(params != null) {
         this.remoteConfig = params;
         this.packageName = params.packageName;
         this.appVersion = params.appVersion;
         this.appId = params.appId;
         this.dataCollectionEnabled = params.dataCollectionEnabled;
         this.firstOpenTime = params.firstOpenTime;
         this.installerPackage = params.installerPackage;
         BaseBundle extras = params.extras;
         if(extras != null) {
            // dataCollectionDefault stays null unless extras exist; with extras but no such key,
            // it becomes true.
            this.dataCollectionDefault = extras.getBoolean("dataCollectionDefaultEnabled", true);
         }
      }

   }
}
