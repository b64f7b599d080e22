/*
 * Supplies YLCouponRepository instances from two providers, one for YLCouponRemoteDataSource and
 * one for YLCouponManager. get() resolves both and constructs the repository through newInstance.
 * The static create and newInstance let a component build either the factory or the repository
 * directly.
 */
package li.yapp.sdk.features.coupon.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.coupon.domain.YLCouponManager;

public final class YLCouponRepository_Factory implements Factory<YLCouponRepository> {
    public final Provider<YLCouponRemoteDataSource> sourceProvider;
    public final Provider<YLCouponManager> managerProvider;

    public YLCouponRepository_Factory(Provider<YLCouponRemoteDataSource> provider, Provider<YLCouponManager> provider2) {
        this.sourceProvider = provider;
        this.managerProvider = provider2;
    }

    public static YLCouponRepository_Factory create(Provider<YLCouponRemoteDataSource> provider, Provider<YLCouponManager> provider2) {
        return new YLCouponRepository_Factory(provider, provider2);
    }

    public static YLCouponRepository newInstance(YLCouponRemoteDataSource yLCouponRemoteDataSource, YLCouponManager yLCouponManager) {
        return new YLCouponRepository(yLCouponRemoteDataSource, yLCouponManager);
    }

    @Override
    public YLCouponRepository get() {
        // Arguments are evaluated in order, so the remote data source is fetched before the
        // manager. Each call constructs a separate repository.
        return newInstance(this.sourceProvider.get(), this.managerProvider.get());
    }
}
