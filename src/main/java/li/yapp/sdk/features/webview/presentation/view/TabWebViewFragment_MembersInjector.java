/*
 * Dagger members injector for TabWebViewFragment. It holds providers for Gson and
 * GetApplicationDesignSettingsUseCase. On injectMembers it fetches one value from each and assigns
 * it to the matching field of the fragment. The static inject methods set one field each and can
 * be called on their own.
 */
package li.yapp.sdk.features.webview.presentation.view;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

public final class TabWebViewFragment_MembersInjector implements MembersInjector<TabWebViewFragment> {
    public final Provider<Gson> gsonProvider;

    public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers.
     */
    public TabWebViewFragment_MembersInjector(Provider<Gson> gsonProvider,
                      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    }

    /**
     * Static entry point that returns a new injector on every call.
     */
    public static MembersInjector<TabWebViewFragment> create(Provider<Gson> gsonProvider,
                     Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    return new TabWebViewFragment_MembersInjector(gsonProvider
            , applicationDesignSettingsUseCaseProvider
    );
    }

    public void injectMembers(TabWebViewFragment instance) {
        // Each injection asks the providers again, so whether fragments share a Gson depends on
        // how the provider is bound. If the first provider throws, the use case field is left
        // unassigned.
        injectGson(instance, gsonProvider.get());
        injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
    }

    public static void injectGson(TabWebViewFragment instance, Gson gson) {
        // Plain field write that overwrites any earlier value.
        instance.gson = gson;
    }

    public static void injectApplicationDesignSettingsUseCase(TabWebViewFragment instance, GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
        instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
    }
}
