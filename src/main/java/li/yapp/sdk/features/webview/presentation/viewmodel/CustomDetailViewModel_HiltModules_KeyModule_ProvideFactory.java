/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. Callers share one factory instance,
 * and its get boxes whatever provide returns, which is currently always true.
 */
package li.yapp.sdk.features.webview.presentation.viewmodel;

import dagger.internal.Factory;

public final class CustomDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Java class initialization creates this instance on the first access to InstanceHolder and
     * runs that initialization only once, even under concurrent access.
     */
    static final CustomDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
