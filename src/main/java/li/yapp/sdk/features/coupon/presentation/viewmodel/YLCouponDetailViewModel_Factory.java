/*
 * Builds coupon detail view models for dependency injection from five providers. get pulls one
 * value from each provider at the moment of the call and passes them to newInstance. Each get
 * therefore yields a new view model, built with whatever the providers hand out at that time.
 * create wraps the providers into a factory, while newInstance takes ready values and bypasses the
 * providers.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import android.app.Application;

import li.yapp.sdk.core.domain.usecase.ReviewUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

public final class YLCouponDetailViewModel_Factory implements dagger.internal.Factory {
    /**
     * There is one provider per view model constructor parameter, and each is read only inside
     * get.
     */
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<YLCouponDetailUseCase> detailUseCaseProvider;
    public final javax.inject.Provider<FavoriteUseCase> favoriteUseCaseProvider;
    public final javax.inject.Provider<ReviewUseCase> reviewUseCaseProvider;
    public final javax.inject.Provider<CountdownUseCase> countdownUseCaseProvider;
    /**
     * Keeps the providers rather than their values, so nothing is resolved until get runs.
     */
    public YLCouponDetailViewModel_Factory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<YLCouponDetailUseCase> detailUseCaseProvider, javax.inject.Provider<FavoriteUseCase> favoriteUseCaseProvider, javax.inject.Provider<ReviewUseCase> reviewUseCaseProvider, javax.inject.Provider<CountdownUseCase> countdownUseCaseProvider) {
        this.applicationProvider=applicationProvider;
        this.detailUseCaseProvider=detailUseCaseProvider;
        this.favoriteUseCaseProvider=favoriteUseCaseProvider;
        this.reviewUseCaseProvider=reviewUseCaseProvider;
        this.countdownUseCaseProvider=countdownUseCaseProvider;
    }
    @Override
    public YLCouponDetailViewModel get() {
        // Providers are read in constructor order: application, detail use case, favorite, review,
        // then countdown. Every call reads all five again.
        return newInstance(applicationProvider.get(),detailUseCaseProvider.get(),favoriteUseCaseProvider.get(),reviewUseCaseProvider.get(),countdownUseCaseProvider.get());}
    public static YLCouponDetailViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
                                                         javax.inject.Provider<YLCouponDetailUseCase> detailUseCaseProvider,
                                                         javax.inject.Provider<FavoriteUseCase> favoriteUseCaseProvider,
                                                         javax.inject.Provider<ReviewUseCase> reviewUseCaseProvider,
                                                         javax.inject.Provider<CountdownUseCase> countdownUseCaseProvider){return new YLCouponDetailViewModel_Factory(applicationProvider,detailUseCaseProvider,favoriteUseCaseProvider,reviewUseCaseProvider,countdownUseCaseProvider);}
    /**
     * Calls the constructor directly, for callers that already hold the five dependencies and need
     * no providers.
     */
    public static YLCouponDetailViewModel newInstance(Application application, YLCouponDetailUseCase detailUseCase, FavoriteUseCase favoriteUseCase, ReviewUseCase reviewUseCase, CountdownUseCase countdownUseCase){return new YLCouponDetailViewModel(application,detailUseCase,favoriteUseCase,reviewUseCase,countdownUseCase);
    }
}
