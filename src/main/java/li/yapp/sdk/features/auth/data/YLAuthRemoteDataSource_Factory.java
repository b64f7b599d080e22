/*
 * Builds YLAuthRemoteDataSource objects for dependency injection, wrapping the YLService taken
 * from the stored provider at each get() call; nothing is cached, so every call yields a new data
 * source.
 */
package li.yapp.sdk.features.auth.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class YLAuthRemoteDataSource_Factory implements Factory<YLAuthRemoteDataSource> {
    public final Provider<YLService> serviceProvider;

    public YLAuthRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public YLAuthRemoteDataSource get() {
        return newInstance(serviceProvider.get());
    }

    public static YLAuthRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
        return new YLAuthRemoteDataSource_Factory(serviceProvider);
    }

    /**
     * Direct path for callers that already hold a YLService.
     */
    public static YLAuthRemoteDataSource newInstance(YLService service) {
        return new YLAuthRemoteDataSource(service);
    }
}
