/*
 * Wraps LegalViewModel_HiltModules.KeyModule.provide() in a Factory whose get() returns the boxed
 * constant true; create() hands out one shared instance.
 */
package li.yapp.sdk.features.legal.presentation;

import dagger.internal.Factory;

public final class LegalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LegalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LegalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built once by the JVM when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    static final LegalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
