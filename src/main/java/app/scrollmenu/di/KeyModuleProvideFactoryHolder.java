/*
 * Holds one eagerly created ScrollMenuFragmentViewModel Hilt key-module provide factory in a
 * static field, so every caller shares it.
 */
package app.scrollmenu.di;

import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class KeyModuleProvideFactoryHolder {
    public static final ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
}
