/*
 * Assigns a FullScreenDialog's design-settings use case from a Provider. The constructor and
 * create only store the provider. Each injectMembers call fetches a value from it and hands it to
 * the static setter, which other generated code can also call directly.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

public final class FullScreenDialog_MembersInjector implements MembersInjector {
    public final Provider applicationDesignSettingsUseCaseProvider;

    public FullScreenDialog_MembersInjector(Provider provider) {
        this.applicationDesignSettingsUseCaseProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new FullScreenDialog_MembersInjector(provider);
    }

    public void injectMembers(Object o) {
        // Casts first, so any object that is not a FullScreenDialog throws ClassCastException.
        injectMembers((FullScreenDialog) o);
    }

    public void injectMembers(FullScreenDialog fullScreenDialog) {
        injectApplicationDesignSettingsUseCase(fullScreenDialog, (GetApplicationDesignSettingsUseCase) this.applicationDesignSettingsUseCaseProvider.get());
    }

    public static void injectApplicationDesignSettingsUseCase(FullScreenDialog fullScreenDialog, GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase) {
        fullScreenDialog.applicationDesignSettingsUseCase = getApplicationDesignSettingsUseCase;
    }
}
