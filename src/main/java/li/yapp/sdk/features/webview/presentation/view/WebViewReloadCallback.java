package li.yapp.sdk.features.webview.presentation.view;

import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView;

public final class WebViewReloadCallback implements I3.j_2, I3.i_2 {

    public final YLSwipeRefreshWebView webView;

    public WebViewReloadCallback(YLSwipeRefreshWebView yLSwipeRefreshWebView) {
        this.webView = yLSwipeRefreshWebView;
    }

    @Override
    public final void i() {
        this.webView.reload();
    }
}
