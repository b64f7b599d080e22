/*
 * Wraps YLMainViewModel_HiltModules.KeyModule.provide(), which always returns true, as a Dagger
 * Factory<Boolean>.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import dagger.internal.Factory;

public final class YLMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLMainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers construction until the first create() call and then reuses that single
   * instance.
   */
  private static final class InstanceHolder {
    static final YLMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
