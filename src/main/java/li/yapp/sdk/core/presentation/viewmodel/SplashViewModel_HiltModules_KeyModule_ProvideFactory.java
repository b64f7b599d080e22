/*
 * Exposes SplashViewModel_HiltModules.KeyModule.provide(), which always returns true, as a Dagger
 * Factory<Boolean>.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import dagger.internal.Factory;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplashViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized only on the first create() call, so one shared instance is
   * made lazily and thread-safely.
   */
  private static final class InstanceHolder {
    static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
