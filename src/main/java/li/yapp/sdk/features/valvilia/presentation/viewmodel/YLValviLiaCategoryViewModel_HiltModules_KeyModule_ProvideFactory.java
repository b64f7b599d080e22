/*
 * Dagger factory for the category key module's boolean. create hands back a single lazily built
 * instance, and get boxes true.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import dagger.internal.Factory;


public final class YLValviLiaCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static YLValviLiaCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return YLValviLiaCategoryViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

  /**
   * The instance is created on first access to this holder, which is the first create call.
   */
  private static final class InstanceHolder {
    static final YLValviLiaCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLValviLiaCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
