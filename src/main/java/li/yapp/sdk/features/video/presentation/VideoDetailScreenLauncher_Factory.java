/*
 * Builds VideoDetailScreenLauncher objects, each holding a VideoDetailContentUseCase that get()
 * obtains from the injected provider at call time.
 */
package li.yapp.sdk.features.video.presentation;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase;

public final class VideoDetailScreenLauncher_Factory implements Factory {
    /**
     * A provider rather than a resolved use case is kept, so the dependency is looked up only when
     * a launcher is requested.
     */
    public final Provider<VideoDetailContentUseCase> videoDetailContentUseCaseProvider;

    public VideoDetailScreenLauncher_Factory(Provider<VideoDetailContentUseCase> videoDetailContentUseCaseProvider) {
        this.videoDetailContentUseCaseProvider = videoDetailContentUseCaseProvider;
    }

    public static VideoDetailScreenLauncher_Factory create(Provider<VideoDetailContentUseCase> videoDetailContentUseCaseProvider) {
        return new VideoDetailScreenLauncher_Factory(videoDetailContentUseCaseProvider);
    }

    /**
     * Lets wiring code construct a launcher from an existing use case without going through a
     * provider.
     */
    public static VideoDetailScreenLauncher newInstance(VideoDetailContentUseCase videoDetailContentUseCase) {
        return new VideoDetailScreenLauncher(videoDetailContentUseCase);
    }

    @Override
    public VideoDetailScreenLauncher get() {
        return newInstance(this.videoDetailContentUseCaseProvider.get());
    }
}
