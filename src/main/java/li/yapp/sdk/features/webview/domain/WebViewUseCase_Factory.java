/*
 * Supplies WebViewUseCase instances: get() takes a WebViewRepository from the stored provider and
 * wraps it in a new use case, and newInstance serves callers that already hold a repository.
 */
package li.yapp.sdk.features.webview.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.webview.data.WebViewRepository;

public final class WebViewUseCase_Factory implements Factory {
    public final Provider<WebViewRepository> repositoryProvider;

    public WebViewUseCase_Factory(Provider<WebViewRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static WebViewUseCase_Factory create(Provider<WebViewRepository> repositoryProvider) {
        return new WebViewUseCase_Factory(repositoryProvider);
    }

    public static WebViewUseCase newInstance(WebViewRepository webViewRepository) {
        return new WebViewUseCase(webViewRepository);
    }

    @Override
    public WebViewUseCase get() {
        // Each call creates a new use case; the repository's lifetime is left to its provider.
        return newInstance(this.repositoryProvider.get());
    }
}
