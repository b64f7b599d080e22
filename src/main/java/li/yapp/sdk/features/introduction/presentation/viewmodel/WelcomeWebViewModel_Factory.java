/*
 * Builds a WelcomeWebViewModel from providers of a WelcomeUseCase, a YLTangerine and the
 * Application. get() reads each provider once, in constructor order, and passes the values to
 * newInstance, so each call returns a new view model. create() only stores the providers;
 * newInstance skips them and calls the constructor with ready values.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.support.YLTangerine;

public final class WelcomeWebViewModel_Factory implements Factory<WelcomeWebViewModel> {
    public final Provider<WelcomeUseCase> welcomeUseCaseProvider;

    public final Provider<YLTangerine> tangerineProvider;

    public final Provider<Application> applicationProvider;

    public WelcomeWebViewModel_Factory(Provider<WelcomeUseCase> welcomeUseCaseProvider,
            Provider<YLTangerine> tangerineProvider, Provider<Application> applicationProvider) {
        this.welcomeUseCaseProvider = welcomeUseCaseProvider;
        this.tangerineProvider = tangerineProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WelcomeWebViewModel get() {
        // Nothing is cached between calls; a provider that fails makes get() fail before the view
        // model is built.
        return newInstance(welcomeUseCaseProvider.get(), tangerineProvider.get(), applicationProvider.get());
    }

    public static WelcomeWebViewModel_Factory create(Provider<WelcomeUseCase> welcomeUseCaseProvider,
            Provider<YLTangerine> tangerineProvider, Provider<Application> applicationProvider) {
        return new WelcomeWebViewModel_Factory(welcomeUseCaseProvider, tangerineProvider, applicationProvider);
    }

    public static WelcomeWebViewModel newInstance(WelcomeUseCase welcomeUseCase,
            YLTangerine tangerine, Application application) {
        return new WelcomeWebViewModel(welcomeUseCase, tangerine, application);
    }
}
