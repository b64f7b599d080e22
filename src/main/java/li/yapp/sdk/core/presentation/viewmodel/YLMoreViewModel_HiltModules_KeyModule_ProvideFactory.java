package li.yapp.sdk.core.presentation.viewmodel;

import dagger.internal.Factory;

import holders.YLMoreViewModelKeyModuleFactoryHolder;

/**
 * Factory for the YLMoreViewModel key flag; get() always yields true through KeyModule.provide().
 */
public final class YLMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared holder instance rather than allocating a new factory.
   */
  public static YLMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return YLMoreViewModelKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLMoreViewModel_HiltModules.KeyModule.provide();
  }
}
