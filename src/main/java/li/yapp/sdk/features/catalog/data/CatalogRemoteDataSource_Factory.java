/*
 * Builds CatalogRemoteDataSource objects for Dagger. get() pulls a YLService from the held
 * provider and passes it to the constructor through newInstance. Callers that already hold a
 * YLService can call the static newInstance directly and skip the provider.
 */
package li.yapp.sdk.features.catalog.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class CatalogRemoteDataSource_Factory implements Factory<CatalogRemoteDataSource> {
    public final Provider<YLService> serviceProvider;

    public CatalogRemoteDataSource_Factory(Provider<YLService> provider) {
        this.serviceProvider = provider;
    }

    public static CatalogRemoteDataSource_Factory create(Provider<YLService> provider) {
        return new CatalogRemoteDataSource_Factory(provider);
    }

    public static CatalogRemoteDataSource newInstance(YLService yLService) {
        return new CatalogRemoteDataSource(yLService);
    }

    @Override
    public CatalogRemoteDataSource get() {
        // A new data source is constructed on every call, and the service is looked up from the
        // provider each time.
        return newInstance(this.serviceProvider.get());
    }
}
