package li.yapp.sdk.features.legal.presentation;

import legalkeys.LegalKeyHolder;

import factories.BindingFactory;

/**
 * Supplies the key module's constant true as a boxed Boolean.
 */
public final class LegalViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LegalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so a single shared instance serves all callers.
    return LegalKeyHolder.INSTANCE;
  }

  public static boolean provide() {
    return LegalViewModel_HiltModules.KeyModule.provide();
  }
}
