/*
 * Creates a YLPhotoViewModel for a deep link text, using the photo use case from the app component
 * behind the ComponentProvider, the same provider the photo detail factory draws on.
 */
package app.injection;

import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;

public final class PhotoViewModelFactory implements YLPhotoViewModel.Factory {
    public final ComponentProvider holder;
    
    public PhotoViewModelFactory(ComponentProvider holder) {
        this.holder = holder;
    }
    
    @Override
    public YLPhotoViewModel create(String deeplinkText) {
        return new YLPhotoViewModel(
                (YLPhotoUseCase) this.holder.appComponent.yLPhotoUseCaseProvider.get(), deeplinkText
        );
    }
}
