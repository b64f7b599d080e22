/*
 * Dagger factory that produces a MemberIdSyncRemoteDataSource from a YLService. create() wraps the
 * service provider, and each get() call pulls a service from it and hands it to newInstance, so
 * every call builds a new data source instead of reusing one.
 */
package li.yapp.sdk.core.data.api;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class MemberIdSyncRemoteDataSource_Factory implements Factory<MemberIdSyncRemoteDataSource> {
    public final Provider<YLService> serviceProvider;

    public MemberIdSyncRemoteDataSource_Factory(Provider<YLService> provider) {
        this.serviceProvider = provider;
    }

    public static MemberIdSyncRemoteDataSource_Factory create(Provider<YLService> provider) {
        return new MemberIdSyncRemoteDataSource_Factory(provider);
    }

    public static MemberIdSyncRemoteDataSource newInstance(YLService service) {
        return new MemberIdSyncRemoteDataSource(service);
    }

    @Override
    public MemberIdSyncRemoteDataSource get() {
        return newInstance(this.serviceProvider.get());
    }
}
