package li.yapp.sdk.features.healthcare.presentation.viewmodel;

import healthcare2.KeyModuleProviders;

import dagger.internal.Factory;

public final class HealthCareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance held elsewhere, because this factory has no state.
   */
  public static HealthCareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProviders.INSTANCE;
  }

  public static boolean provide() {
    return HealthCareViewModel_HiltModules.KeyModule.provide();
  }
}
