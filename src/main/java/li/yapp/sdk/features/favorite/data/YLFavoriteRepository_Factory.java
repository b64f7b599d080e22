package li.yapp.sdk.features.favorite.data;

import H9.a_2;

import k9.e_2;

/**
 * Factory that builds a YLFavoriteRepository around a remote data source provider.
 */
public final class YLFavoriteRepository_Factory implements e_2 {
    public final a_2 remoteDataSourceProvider;

    public YLFavoriteRepository_Factory(final a_2 remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    public static YLFavoriteRepository_Factory create(final a_2 remoteDataSourceProvider) {
        return new YLFavoriteRepository_Factory(remoteDataSourceProvider);
    }

    public static YLFavoriteRepository newInstance(final YLFavoriteRemoteDataSource remoteDataSource) {
        return new YLFavoriteRepository(remoteDataSource);
    }

    @Override
    public YLFavoriteRepository get() {
        // The data source is taken from the provider on each call, never stored here.
        return newInstance((YLFavoriteRemoteDataSource) this.remoteDataSourceProvider.get());
    }
}
