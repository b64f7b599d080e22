package li.yapp.sdk.features.legal.data;

import provision.DependencyProvider;

import factories.BindingFactory;

/**
 * Builds a LegalRepository over a remote data source obtained from its provider.
 */
public final class LegalRepository_Factory implements BindingFactory<LegalRepository> {
    public final DependencyProvider<LegalRemoteDataSource> legalRemoteDataSourceProvider;

    public LegalRepository_Factory(DependencyProvider<LegalRemoteDataSource> legalRemoteDataSourceProvider) {
        this.legalRemoteDataSourceProvider = legalRemoteDataSourceProvider;
    }

    @Override
    public LegalRepository get() {
        // Each call constructs a new repository from the provider's current value.
        return newInstance(legalRemoteDataSourceProvider.get());
    }

    public static LegalRepository_Factory create(
            DependencyProvider<LegalRemoteDataSource> legalRemoteDataSourceProvider) {
        return new LegalRepository_Factory(legalRemoteDataSourceProvider);
    }

    public static LegalRepository newInstance(LegalRemoteDataSource legalRemoteDataSource) {
        return new LegalRepository(legalRemoteDataSource);
    }
}
