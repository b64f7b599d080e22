/*
 * Serves the constant from KeyModule.provide as a boxed Boolean. One shared factory instance is
 * kept by a nested holder class and handed out by create.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import dagger.internal.Factory;

public final class YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the shared instance kept by the holder class
  public static YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLNotificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this class only when INSTANCE is first read in create, so the single
   * instance is built lazily without locking.
   */
  private static final class InstanceHolder {
    static final YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
