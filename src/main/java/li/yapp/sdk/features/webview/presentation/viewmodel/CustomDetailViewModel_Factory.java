/*
 * Builds CustomDetailViewModel objects from a caller-supplied article ID and a WebViewUseCase. The
 * use case is looked up from the injected Provider on every get call, and both values go to the
 * static newInstance, which runs the constructor.
 */
package li.yapp.sdk.features.webview.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.features.webview.domain.WebViewUseCase;

public final class CustomDetailViewModel_Factory {
  public final Provider<WebViewUseCase> provider;

  public CustomDetailViewModel_Factory(Provider<WebViewUseCase> provider) {
    this.provider = provider;
  }

  public CustomDetailViewModel get(String articleId) {
    // The Provider is queried per call, so whether two view models share a use case depends on how
    // that Provider is scoped.
    return newInstance(articleId, provider.get());
  }

  public static CustomDetailViewModel_Factory create(Provider<WebViewUseCase> provider) {
    return new CustomDetailViewModel_Factory(provider);
  }

  public static CustomDetailViewModel newInstance(String articleId, WebViewUseCase provider) {
    return new CustomDetailViewModel(articleId, provider);
  }
}
