/*
 * Script functions that report facts about the app and device, selected by kind: package name, app
 * label, version code, version name, network operator, android id and a part of the install
 * referrer. Each reads through the stored Context at call time and wraps the answer in a JsValue.
 * Failed lookups give undefined or an empty string, depending on the kind. Only the referrer kind
 * accepts an argument, and the referrer is read from shared preferences once per process and
 * cached in a static field of ConsentType.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.encoding.ResultKt;

import binding.MarginBindingAdapter;

import com.bumptech.glide.u_2;

import script.Scope;

public final class DeviceInfoFunction implements AppMeasurementService {
  public final Context context;
  public final int kind;

  /**
   * Both branches do the same thing: they record the kind and require a non-null context.
   */
  public DeviceInfoFunction(Context context, int case1) {
    switch (case1) {
        case 7:
            this.kind = case1;
            u_2.r(context);
            this.context = context;
            return;
        default:
            this.kind = case1;
            u_2.r(context);
            this.context = context;
            return;
    }
  }

  /**
   * This constructor skips the non-null check on context.
   */
  public DeviceInfoFunction(Context context, int case1, int i) {
    this.kind = case1;
    this.context = context;
  }

  @Override // app.config.AppMeasurementService
  public final JsValue evaluate(Scope scope, JsValue... args) {
    switch (this.kind) {
      case 0:
        u_2.j(args != null);
        u_2.j(args.length == 0);
        return new StringValue(this.context.getPackageName());
      case 1: {
        u_2.j(args != null);
        u_2.j(args.length == 0);
        JsValue result;
        try {
          PackageManager packageManager = this.context.getPackageManager();
          ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), 0);
          // A missing package gives an empty string here.
          result = new StringValue(packageManager.getApplicationLabel(applicationInfo).toString());
        } catch (PackageManager.NameNotFoundException unused) {
          result = new StringValue("");
        }
        return result;
      }
      case 2: {
        u_2.j(args != null);
        u_2.j(args.length == 0);
        JsValue result;
        try {
          PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
          // versionCode is widened to double, so version 42 becomes the number 42.0.
          result = new NumberValue((double) packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
          this.context.getPackageName();
          e.getMessage();
          ChangedNodeSet.logWarning();
          // Unlike the app-label kind, a failed lookup here gives undefined.
          result = Marker.UNDEFINED;
        }
        return result;
      }
      case 3: {
        u_2.j(args != null);
        u_2.j(args.length == 0);
        JsValue result;
        try {
          PackageInfo packageInfo2 = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
          result = new StringValue(packageInfo2.versionName);
        } catch (PackageManager.NameNotFoundException e) {
          this.context.getPackageName();
          e.toString();
          ChangedNodeSet.logWarning();
          result = Marker.UNDEFINED;
        }
        return result;
      }
      case 4: {
        u_2.j(args != null);
        u_2.j(args.length == 0);
        // A missing telephony service or a null operator name gives undefined; an empty name is
        // still returned as an empty string.
        TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
        JsValue jsValue = Marker.UNDEFINED;
        if (telephonyManager != null) {
          String networkOperatorName = telephonyManager.getNetworkOperatorName();
          if (networkOperatorName != null) {
            jsValue = new StringValue(networkOperatorName);
          }
        }
        return jsValue;
      }
      case 5: {
        u_2.j(args != null);
        u_2.j(args.length == 0);
        String string = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        // Kind 5 turns a missing android id into "", while the default kind turns it into
        // undefined.
        String androidId = string == null ? "" : string;
        return new StringValue(androidId);
      }
      case 6: {
        u_2.j(args != null);
        String pField = null;
        // The optional first argument is resolved in the calling scope and converted to a string
        // that selects the referrer part; it is null when the argument is absent or undefined.
        if (args.length > 0) {
          JsValue objectFieldValue = args[0];
          if (objectFieldValue != Marker.UNDEFINED) {
            pField = ResultKt.toStringValue(MarginBindingAdapter.resolveValue(scope, objectFieldValue));
          }
        }
        Context context = this.context;
        // the install referrer is read from preferences once and cached
        if (ConsentType.installReferrer == null) {
          // Double-checked locking on ConsentType.class means preferences are read once; a missing
          // preferences object or key caches "", so later calls do not read them again.
          synchronized (ConsentType.class) {
            if (ConsentType.installReferrer == null) {
              SharedPreferences sharedPreferences = context.getSharedPreferences("gtm_install_referrer", 0);
              if (sharedPreferences != null) {
                ConsentType.installReferrer = sharedPreferences.getString("referrer", "");
              } else {
                ConsentType.installReferrer = "";
              }
            }
          }
        }
        String referrerValue = ConsentType.resolve(ConsentType.installReferrer, pField);
        // A null result from resolve becomes undefined.
        return referrerValue != null ? new StringValue(referrerValue) : Marker.UNDEFINED;
      }
      default: {
        u_2.j(args != null);
        u_2.j(args.length == 0);
        String string2 = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        return string2 != null ? new StringValue(string2) : Marker.UNDEFINED;
      }
    }
  }

}
