/*
 * Supplies YLVideoRepository instances by asking the stored provider for a remote data source on
 * every get() and passing it to newInstance.
 */
package li.yapp.sdk.features.video.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class YLVideoRepository_Factory implements Factory {
    public final Provider remoteDataSourceProvider;

    public YLVideoRepository_Factory(Provider remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    public static YLVideoRepository_Factory create(Provider remoteDataSourceProvider) {
        return new YLVideoRepository_Factory(remoteDataSourceProvider);
    }

    public static YLVideoRepository newInstance(YLVideoRemoteDataSource remoteDataSource) {
        return new YLVideoRepository(remoteDataSource);
    }

    @Override
    public YLVideoRepository get() {
        // The provider field is raw, so its result is cast; a provider yielding any other type
        // fails here with ClassCastException.
        return newInstance((YLVideoRemoteDataSource) this.remoteDataSourceProvider.get());
    }
}
