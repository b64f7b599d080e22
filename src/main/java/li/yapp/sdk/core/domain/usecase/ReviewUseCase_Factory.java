package li.yapp.sdk.core.domain.usecase;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.domain.entity.DateTime;

import nb.w_2;

/**
 * Builds a new ReviewUseCase on every get() from a repository, a w_2 settings value, a DateTime
 * and a YappliDataHubProxy.
 */
public final class ReviewUseCase_Factory implements e_2<ReviewUseCase> {
    public final a_2<ReviewRepository> repositoryProvider;

    public final a_2<w_2> reviewSettingsProvider;

    public final a_2<DateTime> timeProvider;

    public final a_2<YappliDataHubProxy> proxyProvider;

    public ReviewUseCase_Factory(a_2<ReviewRepository> repositoryProvider,
                                 a_2<w_2> reviewSettingsProvider,
                                 a_2<DateTime> timeProvider,
                                 a_2<YappliDataHubProxy> proxyProvider) {
        this.repositoryProvider = repositoryProvider;
        this.reviewSettingsProvider = reviewSettingsProvider;
        this.timeProvider = timeProvider;
        this.proxyProvider = proxyProvider;
    }

    @Override
    public ReviewUseCase get() {
        // The four providers are read in constructor order on each call, so the DateTime is
        // whatever timeProvider returns at that moment.
        return newInstance(repositoryProvider.get(), reviewSettingsProvider.get(), timeProvider.get(), proxyProvider.get());
    }

    public static ReviewUseCase_Factory create(
            a_2<ReviewRepository> repositoryProvider,
            a_2<w_2> reviewSettingsProvider, a_2<DateTime> timeProvider,
            a_2<YappliDataHubProxy> proxyProvider) {
        return new ReviewUseCase_Factory(repositoryProvider, reviewSettingsProvider, timeProvider, proxyProvider);
    }

    public static ReviewUseCase newInstance(ReviewRepository repository,
                                            w_2 reviewSettings, DateTime time,
                                            YappliDataHubProxy proxy) {
        // The argument order must match the ReviewUseCase constructor: repository, w_2, time,
        // proxy.
        return new ReviewUseCase(repository, reviewSettings, time, proxy);
    }
}
