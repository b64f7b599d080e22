/*
 * Creates a YLValviLiaDetailViewModel for one deep link, passing the URI, link text, detail
 * appearance and callback through unchanged. The detail, favorite and appearance use cases are
 * taken from the app component's providers behind the ComponentProvider.
 */
package app.injection;

import android.net.Uri;

import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

public final class ValviLiaDetailViewModelFactory implements YLValviLiaDetailViewModel.Factory {
    public final ComponentProvider holder;
    
    public ValviLiaDetailViewModelFactory(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public YLValviLiaDetailViewModel create(
            Uri deeplinkUri,
            String deeplinkText,
            DetailViewAppearance appearance,
            YLValviLiaDetailViewModel.Callback callback
    ) {
        // The constructor takes the caller's four values first and the three use cases after them,
        // so any reordering here must match that constructor.
        return new YLValviLiaDetailViewModel(
                deeplinkUri,
                deeplinkText,
                appearance,
                callback,
                (YLValviLiaDetailUseCase) this.holder.appComponent.yLValviLiaDetailUseCaseProvider.get(),
                (FavoriteUseCase) this.holder.appComponent.favoriteUseCaseProvider.get(),
                (GetValviLiaAppearanceUseCase) this.holder.appComponent.getValviLiaAppearanceUseCaseProvider.get()
        );
    }
}
