/*
 * Dagger factory for the key module's boolean. It delegates to KeyModule.provide, which always
 * returns true.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel;

import dagger.internal.Factory;

public final class YLAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance that the holder class creates on first access. Sharing works
    // because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLAuthViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final YLAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
