/*
 * Builds YLPhotoViewModel from a use case drawn from a provider and one string supplied at call
 * time. get fetches a use case on each call and passes both values to newInstance, which calls the
 * constructor.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel;

import javax.inject.Provider;

public final class YLPhotoViewModel_Factory {
    public final Provider<li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase> useCaseProvider;

    //region constructor
    public YLPhotoViewModel_Factory(Provider<li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }
    //endregion

    public li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel get(String param0) {
        // When called through YLPhotoViewModel_Factory_Impl, param0 is the photo id; the provider
        // is asked once per view model, so sharing of the use case follows its scope.
        return newInstance(useCaseProvider.get(), param0);
    }

    public static li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel_Factory create(
            Provider<li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase> useCaseProvider) {
        return new li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel_Factory(useCaseProvider);
    }

    public static li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel newInstance(
            li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase useCase, String param1) {
        return new li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel(useCase, param1);
    }
}
