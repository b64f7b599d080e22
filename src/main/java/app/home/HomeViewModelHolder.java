/*
 * Holds one eagerly created HomeViewModel_HiltModules_KeyModule_ProvideFactory in a static field
 * so every caller shares the same instance.
 */
package app.home;

import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class HomeViewModelHolder {
    public static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
}
