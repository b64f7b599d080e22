/*
 * Fills YLVideoFragment's injected fields: injectMembers resolves a
 * GetApplicationDesignSettingsUseCase and a Router from the two providers held since construction
 * and assigns them through the static setters, which write the fragment's fields directly. The
 * Object overload lets the injector be called through the untyped MembersInjector interface.
 */
package li.yapp.sdk.features.video.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.Router;

public final class YLVideoFragment_MembersInjector implements MembersInjector {
    public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;
    public final Provider<Router> routerProvider;

    public YLVideoFragment_MembersInjector(Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider, Provider<Router> routerProvider) {
        this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Returns the interface type, so callers see only injectMembers(Object).
     */
    public static MembersInjector create(Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider, Provider<Router> routerProvider) {
        return new YLVideoFragment_MembersInjector(applicationDesignSettingsUseCaseProvider, routerProvider);
    }

    public static void injectApplicationDesignSettingsUseCase(YLVideoFragment fragment, GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase) {
        fragment.applicationDesignSettingsUseCase = getApplicationDesignSettingsUseCase;
    }

    public static void injectRouter(YLVideoFragment fragment, Router router) {
        fragment.router = router;
    }

    @Override
    public void injectMembers(Object obj) {
        // Passing anything but a YLVideoFragment throws ClassCastException here.
        injectMembers((YLVideoFragment) obj);
    }

    public void injectMembers(YLVideoFragment fragment) {
        // Both providers are queried on every call, so each injection gets whatever instance their
        // scoping yields; the design settings use case is set before the router.
        injectApplicationDesignSettingsUseCase(fragment, (GetApplicationDesignSettingsUseCase) this.applicationDesignSettingsUseCaseProvider.get());
        injectRouter(fragment, (Router) this.routerProvider.get());
    }
}
