/*
 * Supplies YLCouponDetailRepository instances by pairing a YLCouponDetailRemoteDataSource provider
 * with a YLCouponManager provider. get() resolves both and passes them to the constructor through
 * newInstance. The static create wires the factory from providers, and newInstance builds the
 * repository from ready objects.
 */
package li.yapp.sdk.features.coupon.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.coupon.domain.YLCouponManager;

public final class YLCouponDetailRepository_Factory implements Factory<YLCouponDetailRepository> {
    public final Provider<YLCouponDetailRemoteDataSource> sourceProvider;
    public final Provider<YLCouponManager> managerProvider;

    public YLCouponDetailRepository_Factory(Provider<YLCouponDetailRemoteDataSource> provider, Provider<YLCouponManager> provider2) {
        this.sourceProvider = provider;
        this.managerProvider = provider2;
    }

    public static YLCouponDetailRepository_Factory create(Provider<YLCouponDetailRemoteDataSource> provider, Provider<YLCouponManager> provider2) {
        return new YLCouponDetailRepository_Factory(provider, provider2);
    }

    public static YLCouponDetailRepository newInstance(YLCouponDetailRemoteDataSource yLCouponDetailRemoteDataSource, YLCouponManager yLCouponManager) {
        return new YLCouponDetailRepository(yLCouponDetailRemoteDataSource, yLCouponManager);
    }

    @Override
    public YLCouponDetailRepository get() {
        // With left-to-right argument evaluation, the data source is requested before the coupon
        // manager, and a fresh repository results each time.
        return newInstance(this.sourceProvider.get(), this.managerProvider.get());
    }
}
