package li.yapp.sdk.features.favorite.domain.usecase;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;

/**
 * Factory that builds a FavoriteUseCase around a repository provider.
 */
public final class FavoriteUseCase_Factory implements e_2 {
    public final a_2 repositoryProvider;

    public FavoriteUseCase_Factory(final a_2 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FavoriteUseCase_Factory create(final a_2 repositoryProvider) {
        return new FavoriteUseCase_Factory(repositoryProvider);
    }

    public static FavoriteUseCase newInstance(final YLFavoriteRepository repository) {
        return new FavoriteUseCase(repository);
    }

    @Override
    public FavoriteUseCase get() {
        // A new use case is created on every get call, wrapping whatever the provider returns.
        return newInstance((YLFavoriteRepository) this.repositoryProvider.get());
    }
}
