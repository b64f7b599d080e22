/*
 * Dagger factory that builds a YLBioRepository from a YLBioRemoteDataSource provider.
 */
package li.yapp.sdk.features.telretor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YLBioRepository_Factory implements Factory<YLBioRepository> {
    public final Provider<YLBioRemoteDataSource> remoteDataSourceProvider;

    public YLBioRepository_Factory(Provider<YLBioRemoteDataSource> provider) {
        this.remoteDataSourceProvider = provider;
    }

    @Override
    public YLBioRepository get() {
        // Each get pulls a data source from the provider and constructs a new repository; nothing
        // is cached here.
        return newInstance(this.remoteDataSourceProvider.get());
    }

    public static YLBioRepository_Factory create(Provider<YLBioRemoteDataSource> provider) {
        return new YLBioRepository_Factory(provider);
    }

    public static YLBioRepository newInstance(YLBioRemoteDataSource yLBioRemoteDataSource) {
        return new YLBioRepository(yLBioRemoteDataSource);
    }
}
