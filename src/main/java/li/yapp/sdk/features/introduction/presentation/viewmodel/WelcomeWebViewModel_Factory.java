package li.yapp.sdk.features.introduction.presentation.viewmodel;

import provision.DependencyProvider;

import android.app.Application;

import factories.BindingFactory;

import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.support.YLTangerine;

/**
 * Builds a WelcomeWebViewModel from a use case, the tangerine provider and the Application.
 */
public final class WelcomeWebViewModel_Factory implements BindingFactory<WelcomeWebViewModel> {
    public final DependencyProvider<WelcomeUseCase> welcomeUseCaseProvider;

    public final DependencyProvider<YLTangerine> tangerineProvider;

    public final DependencyProvider<Application> applicationProvider;

    public WelcomeWebViewModel_Factory(DependencyProvider<WelcomeUseCase> welcomeUseCaseProvider,
            DependencyProvider<YLTangerine> tangerineProvider, DependencyProvider<Application> applicationProvider) {
        this.welcomeUseCaseProvider = welcomeUseCaseProvider;
        this.tangerineProvider = tangerineProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WelcomeWebViewModel get() {
        // Dependencies are fetched per call; lifetime comes from the providers.
        return newInstance(welcomeUseCaseProvider.get(), tangerineProvider.get(), applicationProvider.get());
    }

    public static WelcomeWebViewModel_Factory create(DependencyProvider<WelcomeUseCase> welcomeUseCaseProvider,
            DependencyProvider<YLTangerine> tangerineProvider, DependencyProvider<Application> applicationProvider) {
        return new WelcomeWebViewModel_Factory(welcomeUseCaseProvider, tangerineProvider, applicationProvider);
    }

    /**
     * Direct construction from ready instances, bypassing providers.
     */
    public static WelcomeWebViewModel newInstance(WelcomeUseCase welcomeUseCase,
            YLTangerine tangerine, Application application) {
        return new WelcomeWebViewModel(welcomeUseCase, tangerine, application);
    }
}
