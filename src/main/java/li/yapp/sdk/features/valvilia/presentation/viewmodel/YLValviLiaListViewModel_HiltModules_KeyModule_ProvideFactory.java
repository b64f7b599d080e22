/*
 * Dagger factory for the list key module's boolean. create returns a single lazily built instance,
 * and get boxes true.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import dagger.internal.Factory;


public final class YLValviLiaListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static YLValviLiaListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return YLValviLiaListViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

  /**
   * Holder idiom: the instance is created on the first create call.
   */
  private static final class InstanceHolder {
    static final YLValviLiaListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLValviLiaListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
