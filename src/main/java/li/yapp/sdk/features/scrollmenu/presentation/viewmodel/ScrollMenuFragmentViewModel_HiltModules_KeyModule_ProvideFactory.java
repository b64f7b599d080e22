/*
 * Exposes ScrollMenuFragmentViewModel's KeyModule.provide as a Dagger Factory of Boolean, so get
 * always yields true. create always returns one shared instance.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel;

import dagger.internal.Factory;

public final class ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScrollMenuFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder only on the first create, so the single instance is built lazily and
   * exactly once, without explicit locking.
   */
  private static final class InstanceHolder {
    static final ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
