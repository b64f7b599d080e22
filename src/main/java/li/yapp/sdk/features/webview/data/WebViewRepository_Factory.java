/*
 * Creates WebViewRepository objects from a YLService: the factory keeps the service provider and,
 * on each get(), resolves a service and builds a new repository via newInstance.
 */
package li.yapp.sdk.features.webview.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class WebViewRepository_Factory implements Factory {
    public final Provider<YLService> ylServiceProvider;

    public WebViewRepository_Factory(Provider<YLService> ylServiceProvider) {
        this.ylServiceProvider = ylServiceProvider;
    }

    public static WebViewRepository_Factory create(Provider<YLService> ylServiceProvider) {
        return new WebViewRepository_Factory(ylServiceProvider);
    }

    public static WebViewRepository newInstance(YLService ylService) {
        return new WebViewRepository(ylService);
    }

    @Override
    public WebViewRepository get() {
        // The service is resolved per call, not at construction, so building the factory needs no
        // YLService yet.
        return newInstance(this.ylServiceProvider.get());
    }
}
