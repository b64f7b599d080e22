package li.yapp.sdk.core.presentation.util;

import dagger.internal.Factory;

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
    // Returns a shared factory instance held in InstanceHolder instead of allocating a new
    // one.
    return InstanceHolder.INSTANCE;
  }

  public static AnywhereActivityResultLauncher newInstance() {
    return new AnywhereActivityResultLauncher();
  }

  private static final class InstanceHolder {
    static final AnywhereActivityResultLauncher_Factory INSTANCE = new AnywhereActivityResultLauncher_Factory();
  }
}
