/*
 * Supplies ReviewRemoteDataSource instances to Dagger. The stored YLService provider is consulted
 * on every get(). newInstance also lets callers build the data source directly from a service they
 * already hold. No instance is cached here.
 */
package li.yapp.sdk.core.data.api;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class ReviewRemoteDataSource_Factory implements Factory<ReviewRemoteDataSource> {
    public final Provider<YLService> serviceProvider;

    public ReviewRemoteDataSource_Factory(Provider<YLService> provider) {
        this.serviceProvider = provider;
    }

    public static ReviewRemoteDataSource_Factory create(Provider<YLService> provider) {
        return new ReviewRemoteDataSource_Factory(provider);
    }

    public static ReviewRemoteDataSource newInstance(YLService service) {
        return new ReviewRemoteDataSource(service);
    }

    @Override
    public ReviewRemoteDataSource get() {
        return newInstance(this.serviceProvider.get());
    }
}
