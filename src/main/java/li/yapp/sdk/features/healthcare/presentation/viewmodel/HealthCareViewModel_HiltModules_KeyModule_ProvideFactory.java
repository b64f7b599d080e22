/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. create returns one shared
 * instance, and get boxes the value from the static provide on each call.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel;

import dagger.internal.Factory;

public final class HealthCareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HealthCareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HealthCareViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class loads only when create first runs, which gives a single instance
   * without locking.
   */
  private static final class InstanceHolder {
    static final HealthCareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthCareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
