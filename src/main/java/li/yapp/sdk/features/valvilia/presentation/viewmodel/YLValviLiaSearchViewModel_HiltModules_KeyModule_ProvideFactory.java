/*
 * Dagger factory for the search key module's boolean. create always returns the same instance, and
 * get boxes true.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import dagger.internal.Factory;


public final class YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return YLValviLiaSearchViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

  /**
   * Holder idiom: the instance is built on the first create call.
   */
  private static final class InstanceHolder {
    static final YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
