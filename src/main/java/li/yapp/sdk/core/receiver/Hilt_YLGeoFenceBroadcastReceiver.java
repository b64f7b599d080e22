/*
 * Injects the fields of a YLGeoFenceBroadcastReceiver subclass from the application's Hilt
 * component the first time that receiver gets a broadcast. onReceive does nothing but call inject,
 * so a subclass that overrides onReceive must call it first, or its injected fields are still
 * unset.
 */
package li.yapp.sdk.core.receiver;

import dagger.hilt.android.internal.Contexts;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_YLGeoFenceBroadcastReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;
  public final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      // Double-checked locking on the volatile flag makes sure that concurrent broadcasts inject
      // only once.
      synchronized (injectedLock) {
        if (!injected) {
          Application application = Contexts.getApplication(context.getApplicationContext());
          if (!(application instanceof GeneratedComponentManager)) {
            throw new IllegalArgumentException(
                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
                + application.getClass());
          }
          ((YLGeoFenceBroadcastReceiver_GeneratedInjector ) ((GeneratedComponentManager) application).generatedComponent()).injectYLGeoFenceBroadcastReceiver((YLGeoFenceBroadcastReceiver) this);
          // The flag is set only after injection succeeds, so if injection throws, the next
          // broadcast tries again.
          injected = true;
        }
      }
    }
  }
}
