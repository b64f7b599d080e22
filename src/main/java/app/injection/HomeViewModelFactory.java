package app.injection;

import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase;
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel;

/**
 * Takes the function, animation and SKU ids from the caller and the use case from the component.
 */
public final class HomeViewModelFactory implements HomeViewModel.Factory {
    public final ComponentProvider holder;

    public HomeViewModelFactory(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public HomeViewModel create(String functionId, String animationId, String sku) {
        return new HomeViewModel(
                functionId,
                animationId,
                sku,
                (AnimationLayoutUseCase) this.holder.appComponent.animationLayoutUseCaseProvider.get()
        );
    }
}
