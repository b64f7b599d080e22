/*
 * Dagger members injector for YLPDFFragment with a single provider. injectMembers fetches an
 * OkHttpClient and stores it in the fragment's okHttpClient field.
 */
package li.yapp.sdk.features.webview.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class YLPDFFragment_MembersInjector implements MembersInjector<YLPDFFragment> {
    public final Provider<OkHttpClient> okHttpClientProvider;

    public YLPDFFragment_MembersInjector(Provider<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    /**
     * Static entry point that returns a new injector for the given provider on each call.
     */
    public static MembersInjector<YLPDFFragment> create(Provider<OkHttpClient> okHttpClientProvider) {
    return new YLPDFFragment_MembersInjector(okHttpClientProvider
    );
    }

    public void injectMembers(YLPDFFragment instance) {
        // The provider is asked again on every injection; its binding decides whether the client
        // is shared between fragments.
        injectOkHttpClient(instance, okHttpClientProvider.get());
    }

    public static void injectOkHttpClient(YLPDFFragment instance, OkHttpClient okHttpClient) {
        instance.okHttpClient = okHttpClient;
    }
}
