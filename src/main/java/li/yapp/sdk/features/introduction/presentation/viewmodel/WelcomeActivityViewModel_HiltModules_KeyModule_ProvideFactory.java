package li.yapp.sdk.features.introduction.presentation.viewmodel;

import welcomekeys.WelcomeActivityKeyHolder;

import factories.BindingFactory;

/**
 * Supplies the key module's constant true as a boxed Boolean.
 */
public final class WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a shared holder instance because the factory has no state.
    return WelcomeActivityKeyHolder.INSTANCE;
  }

  public static boolean provide() {
    return WelcomeActivityViewModel_HiltModules.KeyModule.provide();
  }
}
