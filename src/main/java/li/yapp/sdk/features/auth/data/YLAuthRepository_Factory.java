/*
 * Builds YLAuthRepository objects for dependency injection from three providers: the remote data
 * source, the auth JSON mapper and the service. Each get() call resolves all three providers in
 * that order and passes the results to newInstance. The argument order there must match the
 * repository constructor.
 */
package li.yapp.sdk.features.auth.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper;
import li.yapp.sdk.model.api.YLService;

public final class YLAuthRepository_Factory implements Factory<YLAuthRepository> {
    public final Provider<YLAuthRemoteDataSource> remoteDataSourceProvider;
    public final Provider<AuthJSONMapper> mapperProvider;
    /**
     * The repository receives a YLService directly, alongside the remote data source whose own
     * factory also builds it from a YLService.
     */
    public final Provider<YLService> serviceProvider;

    public YLAuthRepository_Factory(
            Provider<YLAuthRemoteDataSource> remoteDataSourceProvider,
            Provider<AuthJSONMapper> mapperProvider, Provider<YLService> serviceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.mapperProvider = mapperProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public YLAuthRepository get() {
        // All three providers are resolved anew on each call and nothing is cached here, so every
        // get() yields a new repository.
        return newInstance(remoteDataSourceProvider.get(), mapperProvider.get(), serviceProvider.get());
    }

    public static YLAuthRepository_Factory create(
            Provider<YLAuthRemoteDataSource> remoteDataSourceProvider,
            Provider<AuthJSONMapper> mapperProvider, Provider<YLService> serviceProvider) {
        return new YLAuthRepository_Factory(remoteDataSourceProvider, mapperProvider, serviceProvider);
    }

    /**
     * Direct construction path for callers that already hold all three collaborators; the
     * parameter order matches get().
     */
    public static YLAuthRepository newInstance(YLAuthRemoteDataSource remoteDataSource,
                                               AuthJSONMapper mapper, YLService service) {
        return new YLAuthRepository(remoteDataSource, mapper, service);
    }
}
