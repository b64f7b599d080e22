/*
 * Creates a LegalRemoteDataSource from a provided YLService. get() reads the provider on every
 * call and builds a new data source. create() only stores the provider, and newInstance takes an
 * already obtained service.
 */
package li.yapp.sdk.features.legal.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class LegalRemoteDataSource_Factory implements Factory<LegalRemoteDataSource> {
    public final Provider<YLService> ylServiceProvider;

    public LegalRemoteDataSource_Factory(Provider<YLService> ylServiceProvider) {
        this.ylServiceProvider = ylServiceProvider;
    }

    @Override
    public LegalRemoteDataSource get() {
        // No caching here: two get() calls give two data sources.
        return newInstance(ylServiceProvider.get());
    }

    public static LegalRemoteDataSource_Factory create(Provider<YLService> ylServiceProvider) {
        return new LegalRemoteDataSource_Factory(ylServiceProvider);
    }

    public static LegalRemoteDataSource newInstance(YLService ylService) {
        return new LegalRemoteDataSource(ylService);
    }
}
