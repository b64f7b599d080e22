package li.yapp.sdk.features.auth.presentation.viewmodel;

import dagger.internal.Factory;

import app.auth2.InstanceHolder;

public final class YLAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a shared instance, so every caller gets the same stateless factory.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module so the factory and the module cannot disagree.
   */
  public static boolean provide() {
    return YLAuthViewModel_HiltModules.KeyModule.provide();
  }
}
