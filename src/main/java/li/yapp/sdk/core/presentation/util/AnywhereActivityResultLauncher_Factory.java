package li.yapp.sdk.core.presentation.util;

import dagger.internal.Factory;

import app.ui.common.ActivityLauncherHolder;

/**
 * Stateless factory: every get() returns a new launcher with no dependencies.
 */
public final class AnywhereActivityResultLauncher_Factory implements
    Factory {
  @Override
  public AnywhereActivityResultLauncher get() {
    return newInstance();
  }

  public static AnywhereActivityResultLauncher_Factory create() {
    // Returns a shared factory instance held in ActivityLauncherHolder instead of allocating a new
    // one.
    return ActivityLauncherHolder.activityLauncherFactory;
  }

  public static AnywhereActivityResultLauncher newInstance() {
    return new AnywhereActivityResultLauncher();
  }
}
