/*
 * Builds GetApplicationDesignSettingsUseCase from an ApplicationDesignSettingsRepository resolved
 * inside get(). The static newInstance is where the constructor is called.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;

public final class GetApplicationDesignSettingsUseCase_Factory implements Factory<GetApplicationDesignSettingsUseCase> {
    public final Provider<ApplicationDesignSettingsRepository> repositoryProvider;

    public GetApplicationDesignSettingsUseCase_Factory(
            Provider<ApplicationDesignSettingsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetApplicationDesignSettingsUseCase get() {
        // The repository is fetched lazily on each call, and a new use case wraps it every time.
        return newInstance(repositoryProvider.get());
    }

    public static GetApplicationDesignSettingsUseCase_Factory create(
            Provider<ApplicationDesignSettingsRepository> repositoryProvider) {
        return new GetApplicationDesignSettingsUseCase_Factory(repositoryProvider);
    }

    /**
     * Calls the constructor directly and does not check the repository for null.
     */
    public static GetApplicationDesignSettingsUseCase newInstance(
            ApplicationDesignSettingsRepository repository) {
        return new GetApplicationDesignSettingsUseCase(repository);
    }
}
