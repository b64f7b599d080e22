/*
 * Watches the hidden WebView used to add a product to the cart and reports the result to
 * YLValviLiaDetailViewModel. Both success and failure set the cart status back to BEFORE, update
 * the cart button and destroy the WebView. Success also opens the cart dialog, while failure shows
 * an error snackbar.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class YLValviLiaDetailViewModelAddCartHiddenWebViewClosure(
    private val viewModel: YLValviLiaDetailViewModel,
    private val webView: WebView
): WebViewClient() {

    /**
     * Either error callback sets this flag, so that an onPageFinished arriving after a failed load
     * skips the success path.
     */
    var isError = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        if(!isError) {
            viewModel.apply {
                setNowCartStatus(YLValviLiaDetailViewModel.Companion.CartStatus.BEFORE)
                callback.changeCartButton(YLValviLiaDetailViewModel.Companion.CartStatus.BEFORE)
                callback.openCartDialog()

                webView.destroy()
            }
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Errors in subresources or subframes get only the default handling and do not count as a
        // failed add.
        if (!request.isForMainFrame) {
            super.onReceivedError(view, request, error)
            return
        }
        // For a main-frame error the flag is set first so that a later onPageFinished sees it.
        isError = true
        super.onReceivedError(view, request, error)

        viewModel.apply {
            callback.showAddCartErrorSnackbar()

            setNowCartStatus(YLValviLiaDetailViewModel.Companion.CartStatus.BEFORE)
            callback.changeCartButton(YLValviLiaDetailViewModel.Companion.CartStatus.BEFORE)

            webView.destroy()
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        isError = true
        // The default WebViewClient handling cancels the load on an SSL error.
        super.onReceivedSslError(view, handler, error)

        viewModel.apply {
            callback.showAddCartErrorSnackbar()

            setNowCartStatus(YLValviLiaDetailViewModel.Companion.CartStatus.BEFORE)
            callback.changeCartButton(YLValviLiaDetailViewModel.Companion.CartStatus.BEFORE)

            webView.destroy()
        }
    }
}
