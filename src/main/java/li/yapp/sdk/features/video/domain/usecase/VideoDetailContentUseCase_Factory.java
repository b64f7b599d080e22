/*
 * Creates VideoDetailContentUseCase objects for dependency injection: get() resolves a
 * YLVideoRepository from the stored provider and passes it to newInstance, so each call yields a
 * new use case, while whether the repository is shared depends on the provider's own scoping.
 */
package li.yapp.sdk.features.video.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.video.data.YLVideoRepository;

public final class VideoDetailContentUseCase_Factory implements Factory {
    public final Provider<YLVideoRepository> ylVideoRepositoryProvider;

    public VideoDetailContentUseCase_Factory(Provider<YLVideoRepository> ylVideoRepositoryProvider) {
        this.ylVideoRepositoryProvider = ylVideoRepositoryProvider;
    }

    public static VideoDetailContentUseCase_Factory create(Provider<YLVideoRepository> ylVideoRepositoryProvider) {
        return new VideoDetailContentUseCase_Factory(ylVideoRepositoryProvider);
    }

    /**
     * Static entry point that skips the provider, for callers already holding a repository.
     */
    public static VideoDetailContentUseCase newInstance(YLVideoRepository repository) {
        return new VideoDetailContentUseCase(repository);
    }

    @Override
    public VideoDetailContentUseCase get() {
        return newInstance(this.ylVideoRepositoryProvider.get());
    }
}
