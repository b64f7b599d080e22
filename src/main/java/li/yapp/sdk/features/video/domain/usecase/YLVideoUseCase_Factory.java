/*
 * Produces YLVideoUseCase objects on demand: each get() call takes a YLVideoRepository from the
 * provider given to create or the constructor and wraps it in a new use case via newInstance.
 */
package li.yapp.sdk.features.video.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.video.data.YLVideoRepository;

public final class YLVideoUseCase_Factory implements Factory {
    public final Provider<YLVideoRepository> ylVideoRepositoryProvider;

    public YLVideoUseCase_Factory(Provider<YLVideoRepository> ylVideoRepositoryProvider) {
        this.ylVideoRepositoryProvider = ylVideoRepositoryProvider;
    }

    public static YLVideoUseCase_Factory create(Provider<YLVideoRepository> ylVideoRepositoryProvider) {
        return new YLVideoUseCase_Factory(ylVideoRepositoryProvider);
    }

    public static YLVideoUseCase newInstance(YLVideoRepository repository) {
        return new YLVideoUseCase(repository);
    }

    @Override
    public YLVideoUseCase get() {
        // There is no caching here, so two get() calls construct two distinct use cases.
        return newInstance(this.ylVideoRepositoryProvider.get());
    }
}
