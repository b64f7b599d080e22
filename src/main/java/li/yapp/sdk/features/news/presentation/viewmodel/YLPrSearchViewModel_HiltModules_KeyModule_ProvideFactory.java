/*
 * Supplies the boxed result of KeyModule.provide through one shared factory instance, which is
 * created lazily in a holder class.
 */
package li.yapp.sdk.features.news.presentation.viewmodel;

import dagger.internal.Factory;

public final class YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLPrSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder once, on the first create call, so all callers share one
     * instance without explicit locking.
     */
    static final YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
