/*
 * Assisted factory for YLValviLiaListViewModel. The caller supplies the Uri, string and callback.
 * The list, favorite and appearance use cases come from three injected providers.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import android.net.Uri;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

public final class YLValviLiaListViewModel_Factory {
    public final Provider appearanceUseCaseProvider;
    public final Provider favoriteUseCaseProvider;
    public final Provider listUseCaseProvider;

    /**
     * Providers are taken as list, favorite, appearance. Passing them in another order would make
     * the casts in get throw ClassCastException.
     */
    public YLValviLiaListViewModel_Factory(Provider listUseCaseProvider, Provider favoriteUseCaseProvider, Provider appearanceUseCaseProvider) {
        this.listUseCaseProvider = listUseCaseProvider;
        this.favoriteUseCaseProvider = favoriteUseCaseProvider;
        this.appearanceUseCaseProvider = appearanceUseCaseProvider;
    }

    public static YLValviLiaListViewModel_Factory create(Provider listUseCaseProvider, Provider favoriteUseCaseProvider, Provider appearanceUseCaseProvider) {
        return new YLValviLiaListViewModel_Factory(listUseCaseProvider, favoriteUseCaseProvider, appearanceUseCaseProvider);
    }

    /**
     * Builds the view model from already resolved dependencies, and get delegates here.
     */
    public static YLValviLiaListViewModel newInstance(Uri uri, String str, YLValviLiaListViewModel.Callback callback, YLValviLiaListUseCase yLValviLiaListUseCase, FavoriteUseCase favoriteUseCase, GetValviLiaAppearanceUseCase getValviLiaAppearanceUseCase) {
        return new YLValviLiaListViewModel(uri, str, callback, yLValviLiaListUseCase, favoriteUseCase, getValviLiaAppearanceUseCase);
    }

    public YLValviLiaListViewModel get(Uri uri, String str, YLValviLiaListViewModel.Callback callback) {
        // Each call queries all three providers and constructs a new view model. The use cases
        // follow the three caller arguments in the order list, favorite, appearance.
        return newInstance(uri, str, callback, (YLValviLiaListUseCase) this.listUseCaseProvider.get(), (FavoriteUseCase) this.favoriteUseCaseProvider.get(), (GetValviLiaAppearanceUseCase) this.appearanceUseCaseProvider.get());
    }
}
