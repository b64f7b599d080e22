/*
 * Builds YLCouponRemoteDataSource objects for Dagger from a YLService provider. get() fetches the
 * service and constructs the data source through newInstance, which callers with their own service
 * may also call directly.
 */
package li.yapp.sdk.features.coupon.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class YLCouponRemoteDataSource_Factory implements Factory<YLCouponRemoteDataSource> {
    public final Provider<YLService> serviceProvider;

    public YLCouponRemoteDataSource_Factory(Provider<YLService> provider) {
        this.serviceProvider = provider;
    }

    public static YLCouponRemoteDataSource_Factory create(Provider<YLService> provider) {
        return new YLCouponRemoteDataSource_Factory(provider);
    }

    public static YLCouponRemoteDataSource newInstance(YLService yLService) {
        return new YLCouponRemoteDataSource(yLService);
    }

    @Override
    public YLCouponRemoteDataSource get() {
        // A new data source is created on each call, using whatever service the provider returns
        // at that moment.
        return newInstance(this.serviceProvider.get());
    }
}
