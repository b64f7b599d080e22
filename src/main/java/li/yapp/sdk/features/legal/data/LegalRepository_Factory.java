/*
 * Creates a LegalRepository over a LegalRemoteDataSource. get() pulls a data source from the
 * provider each time and builds a new repository through newInstance. create() just wraps the
 * provider, and newInstance lets callers pass a data source they already hold.
 */
package li.yapp.sdk.features.legal.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LegalRepository_Factory implements Factory<LegalRepository> {
    public final Provider<LegalRemoteDataSource> legalRemoteDataSourceProvider;

    public LegalRepository_Factory(Provider<LegalRemoteDataSource> legalRemoteDataSourceProvider) {
        this.legalRemoteDataSourceProvider = legalRemoteDataSourceProvider;
    }

    @Override
    public LegalRepository get() {
        return newInstance(legalRemoteDataSourceProvider.get());
    }

    public static LegalRepository_Factory create(
            Provider<LegalRemoteDataSource> legalRemoteDataSourceProvider) {
        return new LegalRepository_Factory(legalRemoteDataSourceProvider);
    }

    public static LegalRepository newInstance(LegalRemoteDataSource legalRemoteDataSource) {
        return new LegalRepository(legalRemoteDataSource);
    }
}
