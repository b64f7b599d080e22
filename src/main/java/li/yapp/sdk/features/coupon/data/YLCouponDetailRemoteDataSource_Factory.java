/*
 * Builds YLCouponDetailRemoteDataSource objects for Dagger. get() obtains a YLService from the
 * stored provider and constructs the data source through newInstance. Callers that already have a
 * service can use the static newInstance to bypass the provider.
 */
package li.yapp.sdk.features.coupon.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class YLCouponDetailRemoteDataSource_Factory implements Factory<YLCouponDetailRemoteDataSource> {
    public final Provider<YLService> serviceProvider;

    public YLCouponDetailRemoteDataSource_Factory(Provider<YLService> provider) {
        this.serviceProvider = provider;
    }

    public static YLCouponDetailRemoteDataSource_Factory create(Provider<YLService> provider) {
        return new YLCouponDetailRemoteDataSource_Factory(provider);
    }

    public static YLCouponDetailRemoteDataSource newInstance(YLService yLService) {
        return new YLCouponDetailRemoteDataSource(yLService);
    }

    @Override
    public YLCouponDetailRemoteDataSource get() {
        // Every call both queries the service provider and constructs a new data source object.
        return newInstance(this.serviceProvider.get());
    }
}
