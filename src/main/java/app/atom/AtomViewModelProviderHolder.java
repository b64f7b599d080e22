/*
 * Exposes one eagerly built AtomViewModel Hilt key-module provide factory through a static field,
 * so every caller shares the same instance.
 */
package app.atom;

import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class AtomViewModelProviderHolder {
    public static final AtomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AtomViewModel_HiltModules_KeyModule_ProvideFactory();
}
