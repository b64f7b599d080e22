/*
 * Adapts YLMoreViewModel_HiltModules.KeyModule.provide(), which always returns true, into a Dagger
 * Factory<Boolean>.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import dagger.internal.Factory;

public final class YLMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLMoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is built lazily when the holder class first initializes during create().
   */
  private static final class InstanceHolder {
    static final YLMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLMoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
