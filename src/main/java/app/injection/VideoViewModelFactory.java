/*
 * Creates a YLVideoViewModel for a deep link text, building its use case, repository and remote
 * data source anew on every call. Only YLService comes from a provider, taken from the component
 * held by the ScopedProvider in holder.holder; the cast throws ClassCastException if that holder
 * is any other type.
 */
package app.injection;

import li.yapp.sdk.features.video.data.YLVideoRemoteDataSource;
import li.yapp.sdk.features.video.data.YLVideoRepository;
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase;
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel;
import li.yapp.sdk.model.api.YLService;

public final class VideoViewModelFactory implements YLVideoViewModel.Factory {
    public final ComponentProvider holder;
    
    public VideoViewModelFactory(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public YLVideoViewModel create(String deeplinkText) {
        return new YLVideoViewModel(
                new YLVideoUseCase(
                        new YLVideoRepository(
                                new YLVideoRemoteDataSource(
                                        (YLService) ((ScopedProvider) this.holder.holder)
                                                .component
                                                .yLServiceProvider
                                                .get()
                                )
                        )
                ),
                deeplinkText
        );
    }
}
