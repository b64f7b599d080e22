/*
 * Dagger factory that builds a YLBioRemoteDataSource from a YLService provider.
 */
package li.yapp.sdk.features.telretor;

import dagger.internal.Factory;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLBioRemoteDataSource_Factory implements Factory<YLBioRemoteDataSource> {
    public final Provider<YLService> serviceProvider;

    public YLBioRemoteDataSource_Factory(Provider<YLService> provider) {
        this.serviceProvider = provider;
    }

    @Override
    public YLBioRemoteDataSource get() {
        // Each get pulls a service from the provider and constructs a new data source; nothing is
        // cached here.
        return newInstance(this.serviceProvider.get());
    }

    public static YLBioRemoteDataSource_Factory create(Provider<YLService> provider) {
        return new YLBioRemoteDataSource_Factory(provider);
    }

    public static YLBioRemoteDataSource newInstance(YLService yLService) {
        return new YLBioRemoteDataSource(yLService);
    }
}
