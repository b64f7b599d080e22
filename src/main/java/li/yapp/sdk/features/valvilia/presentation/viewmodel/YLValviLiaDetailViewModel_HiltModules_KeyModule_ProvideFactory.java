/*
 * Dagger factory for the detail key module's boolean. create returns a single shared instance, and
 * get boxes true.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import dagger.internal.Factory;


public final class YLValviLiaDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static YLValviLiaDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return YLValviLiaDetailViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

  /**
   * Built lazily on the first create call through the holder idiom.
   */
  private static final class InstanceHolder {
    static final YLValviLiaDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLValviLiaDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
