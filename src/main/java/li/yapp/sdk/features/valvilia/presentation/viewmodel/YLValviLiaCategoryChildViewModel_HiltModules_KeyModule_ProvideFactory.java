/*
 * Dagger factory for the key module's boolean. create always returns one shared instance. get
 * boxes the true returned by KeyModule.provide.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import dagger.internal.Factory;


public final class YLValviLiaCategoryChildViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static YLValviLiaCategoryChildViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return YLValviLiaCategoryChildViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

  /**
   * Holder idiom: INSTANCE is built when this nested class is first touched, which happens on the
   * first create call.
   */
  private static final class InstanceHolder {
    static final YLValviLiaCategoryChildViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLValviLiaCategoryChildViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
