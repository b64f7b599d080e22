/*
 * Creates a CustomDetailViewModel for a share URL, pairing the untouched URL with the web view use
 * case taken from the app component of the given ComponentProvider.
 */
package app.injection;

import li.yapp.sdk.features.webview.domain.WebViewUseCase;
import li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel;

public final class CustomDetailViewModelFactory implements CustomDetailViewModel.Factory {
    public final ComponentProvider holder;
    
    public CustomDetailViewModelFactory(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public CustomDetailViewModel create(String shareUrl) {
        return new CustomDetailViewModel(
                shareUrl,
                (WebViewUseCase) this.holder.appComponent.webViewUseCaseProvider.get()
        );
    }
}
