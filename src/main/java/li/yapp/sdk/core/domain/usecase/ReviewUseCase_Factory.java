/*
 * Builds ReviewUseCase from a ReviewRepository, a CoroutineDispatcher, a DateTime and a
 * YappliDataHubProxy. Each comes from its Provider when get() runs and goes to the static
 * newInstance. The constructor and create() only store the four Providers, so a new ReviewUseCase
 * is made per get().
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.domain.entity.DateTime;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReviewUseCase_Factory implements Factory<ReviewUseCase> {
    public final Provider<ReviewRepository> repositoryProvider;

    /**
     * This Provider yields a CoroutineDispatcher, which becomes the use case constructor's second
     * argument, named reviewSettings.
     */
    public final Provider<CoroutineDispatcher> reviewSettingsProvider;

    public final Provider<DateTime> timeProvider;

    public final Provider<YappliDataHubProxy> proxyProvider;

    public ReviewUseCase_Factory(Provider<ReviewRepository> repositoryProvider,
                                 Provider<CoroutineDispatcher> reviewSettingsProvider,
                                 Provider<DateTime> timeProvider,
                                 Provider<YappliDataHubProxy> proxyProvider) {
        this.repositoryProvider = repositoryProvider;
        this.reviewSettingsProvider = reviewSettingsProvider;
        this.timeProvider = timeProvider;
        this.proxyProvider = proxyProvider;
    }

    @Override
    public ReviewUseCase get() {
        // The Providers are queried left to right: repository, dispatcher, time, proxy. An
        // exception from an earlier one prevents the later ones from being resolved.
        return newInstance(repositoryProvider.get(), reviewSettingsProvider.get(), timeProvider.get(), proxyProvider.get());
    }

    public static ReviewUseCase_Factory create(
            Provider<ReviewRepository> repositoryProvider,
            Provider<CoroutineDispatcher> reviewSettingsProvider, Provider<DateTime> timeProvider,
            Provider<YappliDataHubProxy> proxyProvider) {
        return new ReviewUseCase_Factory(repositoryProvider, reviewSettingsProvider, timeProvider, proxyProvider);
    }

    /**
     * The argument order is repository, dispatcher, DateTime and proxy, matching ReviewUseCase's
     * constructor. No argument is null-checked.
     */
    public static ReviewUseCase newInstance(ReviewRepository repository,
                                            CoroutineDispatcher reviewSettings, DateTime time,
                                            YappliDataHubProxy proxy) {
        return new ReviewUseCase(repository, reviewSettings, time, proxy);
    }
}
