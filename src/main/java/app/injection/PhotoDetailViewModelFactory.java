/*
 * Creates a YLPhotoDetailViewModel for a deep link text and a title. The photo use case from the
 * app component behind the ComponentProvider comes first in the constructor's argument order,
 * ahead of the two strings.
 */
package app.injection;

import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

public final class PhotoDetailViewModelFactory implements YLPhotoDetailViewModel.Factory {
    public final ComponentProvider holder;
    
    public PhotoDetailViewModelFactory(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public YLPhotoDetailViewModel create(String deeplinkText, String title) {
        return new YLPhotoDetailViewModel(
                (YLPhotoUseCase) this.holder.appComponent.yLPhotoUseCaseProvider.get(), deeplinkText, title
        );
    }
}
