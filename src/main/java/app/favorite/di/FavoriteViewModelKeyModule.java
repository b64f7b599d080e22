/*
 * Keeps one shared, eagerly created instance of the Hilt key-module provide factory for
 * FavoriteViewModel in a static constant.
 */
package app.favorite.di;

import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class FavoriteViewModelKeyModule {
    public static final FavoriteViewModel_HiltModules_KeyModule_ProvideFactory PROVIDER = new FavoriteViewModel_HiltModules_KeyModule_ProvideFactory();
}
