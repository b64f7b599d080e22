/*
 * Builds FavoriteUseCase objects by taking a YLFavoriteRepository from the held provider and
 * passing it to the use case's constructor through newInstance.
 */
package li.yapp.sdk.features.favorite.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;

public final class FavoriteUseCase_Factory implements Factory {
    public final Provider repositoryProvider;

    public FavoriteUseCase_Factory(final Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FavoriteUseCase_Factory create(final Provider repositoryProvider) {
        return new FavoriteUseCase_Factory(repositoryProvider);
    }

    public static FavoriteUseCase newInstance(final YLFavoriteRepository repository) {
        return new FavoriteUseCase(repository);
    }

    @Override
    public FavoriteUseCase get() {
        // Each get() returns a new use case, but the repository inside it may be shared if the
        // provider is scoped.
        return newInstance((YLFavoriteRepository) this.repositoryProvider.get());
    }
}
