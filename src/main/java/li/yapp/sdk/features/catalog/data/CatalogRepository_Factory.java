/*
 * Supplies CatalogRepository instances to Dagger by combining two providers. get() takes one
 * CatalogRemoteDataSource and one CatalogMapper and hands both to the constructor through
 * newInstance. The static create builds the factory from providers. The static newInstance builds
 * the repository from objects the caller already has.
 */
package li.yapp.sdk.features.catalog.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.catalog.data.api.CatalogMapper;

public final class CatalogRepository_Factory implements Factory<CatalogRepository> {
    public final Provider<CatalogRemoteDataSource> sourceProvider;
    public final Provider<CatalogMapper> mapperProvider;

    public CatalogRepository_Factory(Provider<CatalogRemoteDataSource> provider, Provider<CatalogMapper> provider2) {
        this.sourceProvider = provider;
        this.mapperProvider = provider2;
    }

    public static CatalogRepository_Factory create(Provider<CatalogRemoteDataSource> provider, Provider<CatalogMapper> provider2) {
        return new CatalogRepository_Factory(provider, provider2);
    }

    public static CatalogRepository newInstance(CatalogRemoteDataSource catalogRemoteDataSource, CatalogMapper catalogMapper) {
        return new CatalogRepository(catalogRemoteDataSource, catalogMapper);
    }

    @Override
    public CatalogRepository get() {
        // Java evaluates arguments left to right, so the data source is obtained before the
        // mapper. Each call builds a fresh repository.
        return newInstance(this.sourceProvider.get(), this.mapperProvider.get());
    }
}
