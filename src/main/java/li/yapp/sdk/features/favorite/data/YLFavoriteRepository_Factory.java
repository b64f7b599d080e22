/*
 * Builds YLFavoriteRepository objects: get() takes a YLFavoriteRemoteDataSource from the single
 * provider it holds and passes it to newInstance, which calls the repository's constructor.
 */
package li.yapp.sdk.features.favorite.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class YLFavoriteRepository_Factory implements Factory {
    public final Provider remoteDataSourceProvider;

    public YLFavoriteRepository_Factory(final Provider remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    public static YLFavoriteRepository_Factory create(final Provider remoteDataSourceProvider) {
        return new YLFavoriteRepository_Factory(remoteDataSourceProvider);
    }

    public static YLFavoriteRepository newInstance(final YLFavoriteRemoteDataSource remoteDataSource) {
        return new YLFavoriteRepository(remoteDataSource);
    }

    @Override
    public YLFavoriteRepository get() {
        // Each get() resolves the provider anew, and a value of another type fails at the cast.
        return newInstance((YLFavoriteRemoteDataSource) this.remoteDataSourceProvider.get());
    }
}
