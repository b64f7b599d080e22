package li.yapp.sdk.features.news.presentation.viewmodel;

import dagger.internal.Factory;

import holder.ProvideFactoryHolder;

/**
 * Hands the KeyModule flag to the graph as a boxed Boolean.
 */
public final class YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared holder instance rather than a new factory per call.
    return ProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLPrSearchViewModel_HiltModules.KeyModule.provide();
  }
}
