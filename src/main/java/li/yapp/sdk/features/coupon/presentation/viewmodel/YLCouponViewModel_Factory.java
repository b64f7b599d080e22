/*
 * Builds YLCouponViewModel instances for dependency injection from five providers: application,
 * coupon use case, favorite use case, design settings use case and countdown use case. get
 * resolves every provider at call time and hands the values to newInstance, so repeated get calls
 * produce separate view models. create is the static entry that wraps providers into a factory.
 * newInstance skips the providers for callers that already hold the values.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import android.app.Application;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

public final class YLCouponViewModel_Factory implements dagger.internal.Factory {
    /**
     * Each field is read only inside get, with one field per view model constructor parameter.
     */
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<YLCouponUseCase> couponUseCaseProvider;
    public final javax.inject.Provider<FavoriteUseCase> favoriteUseCaseProvider;
    public final javax.inject.Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;
    public final javax.inject.Provider<CountdownUseCase> countdownUseCaseProvider;
    /**
     * Stores providers, not resolved values, so no dependency is fetched while the factory is
     * built.
     */
    public YLCouponViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
                                     javax.inject.Provider<YLCouponUseCase> couponUseCaseProvider,
                                     javax.inject.Provider<FavoriteUseCase> favoriteUseCaseProvider,
                                     javax.inject.Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
                                     javax.inject.Provider<CountdownUseCase> countdownUseCaseProvider){
        this.applicationProvider=applicationProvider;
        this.couponUseCaseProvider=couponUseCaseProvider;
        this.favoriteUseCaseProvider=favoriteUseCaseProvider;
        this.designSettingsUseCaseProvider=designSettingsUseCaseProvider;
        this.countdownUseCaseProvider=countdownUseCaseProvider;
    }
    @Override
    public YLCouponViewModel get() {
        // Each call asks every provider again, in constructor order. Whether two view models share
        // a use case therefore depends only on how each provider is scoped.
        return newInstance(applicationProvider.get(),couponUseCaseProvider.get(),favoriteUseCaseProvider.get(),designSettingsUseCaseProvider.get(),countdownUseCaseProvider.get());
    }
    public static YLCouponViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
                                                   javax.inject.Provider<YLCouponUseCase> couponUseCaseProvider,
                                                   javax.inject.Provider<FavoriteUseCase> favoriteUseCaseProvider,
                                                   javax.inject.Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
                                                   javax.inject.Provider<CountdownUseCase> countdownUseCaseProvider) {
        return new YLCouponViewModel_Factory(applicationProvider,couponUseCaseProvider,favoriteUseCaseProvider,designSettingsUseCaseProvider,countdownUseCaseProvider);
    }
    /**
     * Calls the constructor directly with the same five arguments, in the same order that get
     * uses.
     */
    public static YLCouponViewModel newInstance(Application application, YLCouponUseCase couponUseCase, FavoriteUseCase favoriteUseCase, GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase, CountdownUseCase countdownUseCase){return new YLCouponViewModel(application,couponUseCase,favoriteUseCase,getApplicationDesignSettingsUseCase,countdownUseCase);
    }
}
