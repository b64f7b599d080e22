/*
 * Builds YLPhotoDetailViewModel from a use case drawn from a provider plus two strings supplied at
 * call time. get pulls a use case from the provider on each call and forwards it with both strings
 * to newInstance, which calls the constructor in that same order.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel;

import javax.inject.Provider;

public final class YLPhotoDetailViewModel_Factory {
    public final Provider<li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase> useCaseProvider;

    //region constructor
    public YLPhotoDetailViewModel_Factory(Provider<li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }
    //endregion

    public li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel get(String param0, String param1) {
        // Through YLPhotoDetailViewModel_Factory_Impl, param0 is the photo id and param1 the
        // title; both are String, so swapping them at a call site would compile and pass the
        // values in the wrong places.
        return newInstance(useCaseProvider.get(), param0, param1);
    }

    public static li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel_Factory create(
            Provider<li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase> useCaseProvider) {
        return new li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel_Factory(useCaseProvider);
    }

    public static li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel newInstance(
            li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase useCase, String param1,
            String param2) {
        return new li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel(useCase, param1, param2);
    }
}
