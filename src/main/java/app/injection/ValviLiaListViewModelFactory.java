/*
 * Creates a YLValviLiaListViewModel for one deep link. It passes the URI, link text and callback
 * through and adds the list, favorite and appearance use cases from the app component's providers.
 * Unlike the detail factory it takes no appearance argument, yet it still supplies the appearance
 * use case.
 */
package app.injection;

import android.net.Uri;

import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

public final class ValviLiaListViewModelFactory implements YLValviLiaListViewModel.Factory {
    public final ComponentProvider holder;
    
    public ValviLiaListViewModelFactory(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public YLValviLiaListViewModel create(
            Uri deeplinkUri,
            String deeplinkText,
            YLValviLiaListViewModel.Callback callback
    ) {
        return new YLValviLiaListViewModel(
                deeplinkUri,
                deeplinkText,
                callback,
                (YLValviLiaListUseCase) this.holder.appComponent.yLValviLiaListUseCaseProvider.get(),
                (FavoriteUseCase) this.holder.appComponent.favoriteUseCaseProvider.get(),
                (GetValviLiaAppearanceUseCase) this.holder.appComponent.getValviLiaAppearanceUseCaseProvider.get()
        );
    }
}
