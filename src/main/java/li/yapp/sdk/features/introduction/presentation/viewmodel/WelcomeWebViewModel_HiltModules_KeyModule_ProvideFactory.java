package li.yapp.sdk.features.introduction.presentation.viewmodel;

import welcomekeys.WelcomeWebKeyHolder;

import factories.BindingFactory;

/**
 * Supplies the key module's constant true as a boxed Boolean.
 */
public final class WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one shared instance is returned.
    return WelcomeWebKeyHolder.INSTANCE;
  }

  public static boolean provide() {
    return WelcomeWebViewModel_HiltModules.KeyModule.provide();
  }
}
