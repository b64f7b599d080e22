/*
 * Swipe-to-refresh listener that reloads the captured YLSwipeRefreshWebView whenever the user
 * pulls to refresh; that view's reload method does all the work.
 */
package li.yapp.sdk.features.webview.presentation.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView;

public final class WebViewReloadCallback implements SwipeRefreshLayout.OnRefreshListener {

    public final YLSwipeRefreshWebView webView;

    public WebViewReloadCallback(YLSwipeRefreshWebView yLSwipeRefreshWebView) {
        this.webView = yLSwipeRefreshWebView;
    }

    @Override
    public final void onRefresh() {
        this.webView.reload();
    }
}
