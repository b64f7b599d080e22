/*
 * Holds one shared instance of the Hilt key-module factory for the legal view model, created when
 * the class is loaded.
 */
package app.legal.ui;

import li.yapp.sdk.features.legal.presentation.LegalViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class LegalViewModelFactoryHolder {
    public static final LegalViewModel_HiltModules_KeyModule_ProvideFactory legalViewModelFactory = new LegalViewModel_HiltModules_KeyModule_ProvideFactory();
}
