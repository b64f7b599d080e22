package app.injection;

import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRemoteDataSource;
import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRepository;
import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;

/**
 * Takes the request URL from the caller; the use case, repository and data source are built anew
 * for each view model over the component's YLService.
 */
public final class ARCoreAugmentedImageViewModelFactory implements YLARCoreAugmentedImageViewModel.Factory {
    public final ComponentProvider holder;

    public ARCoreAugmentedImageViewModelFactory(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public YLARCoreAugmentedImageViewModel create(String requestUrl) {
        return new YLARCoreAugmentedImageViewModel(
                new YLARCoreAugmentedImageUseCase(new YLARCoreAugmentedImageRepository(
                        new YLARCoreAugmentedImageRemoteDataSource(this.holder.appComponent.yLServiceProvider.get()))),
                this.holder.appComponent.provideBaseApplication(),
                requestUrl
        );
    }
}
