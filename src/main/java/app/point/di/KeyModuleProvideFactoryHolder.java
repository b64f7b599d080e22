/*
 * Keeps one shared, eagerly created instance of the Hilt key-module provide factory for
 * YLPointCardViewModel in a static constant.
 */
package app.point.di;

import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class KeyModuleProvideFactoryHolder {
    public static final YLPointCardViewModel_HiltModules_KeyModule_ProvideFactory PROVIDER = new YLPointCardViewModel_HiltModules_KeyModule_ProvideFactory();
}
