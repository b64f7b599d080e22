/*
 * Keeps a single YLBookViewModel Hilt key-module factory in a static final field, created once at
 * class initialization.
 */
package app.ebook.presentation2;

import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class YLBookViewModelFactoryHolder {
    public static final YLBookViewModel_HiltModules_KeyModule_ProvideFactory factory = new YLBookViewModel_HiltModules_KeyModule_ProvideFactory();
}
