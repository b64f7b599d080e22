/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so every get yields true. create
 * always returns one shared instance.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel;

import dagger.internal.Factory;

public final class YLPointCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLPointCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLPointCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder class only when create first touches it, so the single instance is
   * created lazily and once, without explicit locking.
   */
  private static final class InstanceHolder {
    static final YLPointCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLPointCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
