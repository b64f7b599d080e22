/*
 * Supplies CatalogUseCase objects to Dagger from a CatalogRepository provider. get() fetches a
 * repository and builds the use case through newInstance. Code that already has a repository can
 * call the static newInstance itself.
 */
package li.yapp.sdk.features.catalog.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.catalog.data.CatalogRepository;

public final class CatalogUseCase_Factory implements Factory<CatalogUseCase> {
    public final Provider<CatalogRepository> repositoryProvider;

    public CatalogUseCase_Factory(Provider<CatalogRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static CatalogUseCase_Factory create(Provider<CatalogRepository> provider) {
        return new CatalogUseCase_Factory(provider);
    }

    public static CatalogUseCase newInstance(CatalogRepository catalogRepository) {
        return new CatalogUseCase(catalogRepository);
    }

    @Override
    public CatalogUseCase get() {
        // The repository provider is consulted anew on each call, so each use case gets whatever
        // instance that provider hands out at the time.
        return newInstance(this.repositoryProvider.get());
    }
}
