/*
 * Dagger members injector for YLCustomDetailFragment, holding five providers: ad ID manager,
 * permission manager, default manager, OkHttp client and web form autocomplete repository.
 * injectMembers pulls one value from each provider in that order and assigns it to the matching
 * fragment field. Each static inject helper sets exactly one field and can be used alone.
 */
package li.yapp.sdk.features.webview.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.model.YLAdIDManager;
import okhttp3.OkHttpClient;

public final class YLCustomDetailFragment_MembersInjector implements MembersInjector<YLCustomDetailFragment> {
    public final Provider<YLAdIDManager> ylAdIdManagerProvider;

    public final Provider<PermissionManager> permissionManagerProvider;

    public final Provider<YLDefaultManager> defaultManagerProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider;

    /**
     * The constructor only keeps the providers; no values are requested until injectMembers runs.
     */
    public YLCustomDetailFragment_MembersInjector(Provider<YLAdIDManager> ylAdIdManagerProvider,
                      Provider<PermissionManager> permissionManagerProvider,
                      Provider<YLDefaultManager> defaultManagerProvider,
                      Provider<OkHttpClient> okHttpClientProvider,
                      Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider) {
        this.ylAdIdManagerProvider = ylAdIdManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.defaultManagerProvider = defaultManagerProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.webFormAutoCompleteRepositoryProvider = webFormAutoCompleteRepositoryProvider;
    }

    /**
     * Returns a new injector per call. Arguments are passed to the constructor in the same order,
     * so swapping two providers of the same type would not be caught.
     */
    public static MembersInjector<YLCustomDetailFragment> create(Provider<YLAdIDManager> ylAdIdManagerProvider,
                     Provider<PermissionManager> permissionManagerProvider,
                     Provider<YLDefaultManager> defaultManagerProvider,
                     Provider<OkHttpClient> okHttpClientProvider,
                     Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider) {
    return new YLCustomDetailFragment_MembersInjector(ylAdIdManagerProvider
            , permissionManagerProvider
            , defaultManagerProvider
            , okHttpClientProvider
            , webFormAutoCompleteRepositoryProvider
    );
    }

    /**
     * Fields are assigned one after another. If a provider throws, the fields after it stay
     * unassigned while the earlier ones are already set.
     */
    public void injectMembers(YLCustomDetailFragment instance) {
        // Every call to get runs again for each injected fragment; sharing of instances depends on
        // the provider's binding.
        injectYlAdIdManager(instance, ylAdIdManagerProvider.get());
        injectPermissionManager(instance, permissionManagerProvider.get());
        injectDefaultManager(instance, defaultManagerProvider.get());
        injectOkHttpClient(instance, okHttpClientProvider.get());
        injectWebFormAutoCompleteRepository(instance, webFormAutoCompleteRepositoryProvider.get());
    }

    /**
     * Each helper writes its field directly and overwrites whatever value was there before.
     */
    public static void injectYlAdIdManager(YLCustomDetailFragment instance, YLAdIDManager ylAdIdManager) {
        instance.ylAdIdManager = ylAdIdManager;
    }

    public static void injectPermissionManager(YLCustomDetailFragment instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }

    public static void injectDefaultManager(YLCustomDetailFragment instance, YLDefaultManager defaultManager) {
        instance.defaultManager = defaultManager;
    }

    /**
     * The OkHttpClient reaches the fragment only through this helper, either from injectMembers or
     * from a direct call.
     */
    public static void injectOkHttpClient(YLCustomDetailFragment instance, OkHttpClient okHttpClient) {
        instance.okHttpClient = okHttpClient;
    }

    public static void injectWebFormAutoCompleteRepository(YLCustomDetailFragment instance, WebFormAutoCompleteRepository webFormAutoCompleteRepository) {
        instance.webFormAutoCompleteRepository = webFormAutoCompleteRepository;
    }
}
