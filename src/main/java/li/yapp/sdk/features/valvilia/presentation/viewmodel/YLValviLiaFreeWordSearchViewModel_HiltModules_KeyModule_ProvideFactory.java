/*
 * Dagger factory for the free-word search key module's boolean. create always returns one shared
 * instance, and get boxes true.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import dagger.internal.Factory;


public final class YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return YLValviLiaFreeWordSearchViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

  /**
   * Holder idiom: the instance is built on the first create call.
   */
  private static final class InstanceHolder {
    static final YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
