/*
 * Builds a WelcomeActivityViewModel from three injected providers. Each get() pulls a use case, a
 * tab bar settings repository and a Context, in constructor order, and passes them to newInstance,
 * so every call yields a new view model. Whether the dependencies are shared depends on the
 * providers. create() only wraps the providers, while newInstance calls the constructor directly
 * with values already in hand.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;

public final class WelcomeActivityViewModel_Factory implements Factory<WelcomeActivityViewModel> {
    public final Provider<WelcomeUseCase> welcomeUseCaseProvider;

    public final Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider;

    public final Provider<Context> contextProvider;

    public WelcomeActivityViewModel_Factory(Provider<WelcomeUseCase> welcomeUseCaseProvider,
            Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider,
            Provider<Context> contextProvider) {
        this.welcomeUseCaseProvider = welcomeUseCaseProvider;
        this.tabBarSettingsRepositoryProvider = tabBarSettingsRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public WelcomeActivityViewModel get() {
        // Providers are read on each call and not cached here, so a provider that throws makes
        // get() throw before any view model exists.
        return newInstance(welcomeUseCaseProvider.get(), tabBarSettingsRepositoryProvider.get(), contextProvider.get());
    }

    public static WelcomeActivityViewModel_Factory create(Provider<WelcomeUseCase> welcomeUseCaseProvider,
            Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider,
            Provider<Context> contextProvider) {
        return new WelcomeActivityViewModel_Factory(welcomeUseCaseProvider, tabBarSettingsRepositoryProvider, contextProvider);
    }

    public static WelcomeActivityViewModel newInstance(WelcomeUseCase welcomeUseCase,
            TabBarSettingsRepository tabBarSettingsRepository, Context context) {
        return new WelcomeActivityViewModel(welcomeUseCase, tabBarSettingsRepository, context);
    }
}
