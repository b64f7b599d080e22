package li.yapp.sdk.core.domain.usecase;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;

/**
 * Builds a new GetApplicationDesignSettingsUseCase on every get() from the repository currently
 * given by repositoryProvider; this class keeps no instance.
 */
public final class GetApplicationDesignSettingsUseCase_Factory implements e_2<GetApplicationDesignSettingsUseCase> {
    public final a_2<ApplicationDesignSettingsRepository> repositoryProvider;

    public GetApplicationDesignSettingsUseCase_Factory(
            a_2<ApplicationDesignSettingsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetApplicationDesignSettingsUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static GetApplicationDesignSettingsUseCase_Factory create(
            a_2<ApplicationDesignSettingsRepository> repositoryProvider) {
        return new GetApplicationDesignSettingsUseCase_Factory(repositoryProvider);
    }

    public static GetApplicationDesignSettingsUseCase newInstance(
            ApplicationDesignSettingsRepository repository) {
        return new GetApplicationDesignSettingsUseCase(repository);
    }
}
