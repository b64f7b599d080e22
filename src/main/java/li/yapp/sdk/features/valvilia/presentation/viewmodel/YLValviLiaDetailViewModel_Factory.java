/*
 * Assisted factory for YLValviLiaDetailViewModel. The caller supplies the Uri, string, appearance
 * and callback. The detail, favorite and appearance use cases come from three injected providers.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import android.net.Uri;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

public final class YLValviLiaDetailViewModel_Factory {
    public final Provider appearanceUseCaseProvider;
    public final Provider favoriteUseCaseProvider;
    public final Provider ylecDetailUseCaseProvider;

    /**
     * Providers arrive in the order detail, favorite, appearance, unlike the field order above.
     * Passing them in another order would make the casts in get throw ClassCastException.
     */
    public YLValviLiaDetailViewModel_Factory(Provider ylecDetailUseCaseProvider, Provider favoriteUseCaseProvider, Provider appearanceUseCaseProvider) {
        this.ylecDetailUseCaseProvider = ylecDetailUseCaseProvider;
        this.favoriteUseCaseProvider = favoriteUseCaseProvider;
        this.appearanceUseCaseProvider = appearanceUseCaseProvider;
    }

    public static YLValviLiaDetailViewModel_Factory create(Provider ylecDetailUseCaseProvider, Provider favoriteUseCaseProvider, Provider appearanceUseCaseProvider) {
        return new YLValviLiaDetailViewModel_Factory(ylecDetailUseCaseProvider, favoriteUseCaseProvider, appearanceUseCaseProvider);
    }

    /**
     * Builds the view model from already resolved dependencies, and get funnels through here.
     */
    public static YLValviLiaDetailViewModel newInstance(Uri uri, String str, DetailViewAppearance detailViewAppearance, YLValviLiaDetailViewModel.Callback callback, YLValviLiaDetailUseCase yLValviLiaDetailUseCase, FavoriteUseCase favoriteUseCase, GetValviLiaAppearanceUseCase getValviLiaAppearanceUseCase) {
        return new YLValviLiaDetailViewModel(uri, str, detailViewAppearance, callback, yLValviLiaDetailUseCase, favoriteUseCase, getValviLiaAppearanceUseCase);
    }

    public YLValviLiaDetailViewModel get(Uri uri, String str, DetailViewAppearance detailViewAppearance, YLValviLiaDetailViewModel.Callback callback) {
        // All three providers are queried and a new view model is constructed on each call.
        // Arguments reach the constructor as uri, string, appearance, callback, then the detail,
        // favorite and appearance use cases.
        return newInstance(uri, str, detailViewAppearance, callback, (YLValviLiaDetailUseCase) this.ylecDetailUseCaseProvider.get(), (FavoriteUseCase) this.favoriteUseCaseProvider.get(), (GetValviLiaAppearanceUseCase) this.appearanceUseCaseProvider.get());
    }
}
