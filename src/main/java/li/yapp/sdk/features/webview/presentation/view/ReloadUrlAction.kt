/*
 * Implements () -> Unit, so it can be handed over wherever a no-argument callback is expected.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.net.Uri
import android.webkit.WebView
import li.yapp.sdk.core.presentation.extension.hideErrorView

/**
 * エラー表示を閉じてURLを再読み込みする
 */
internal class ReloadUrlAction(
    private val fragment: YLCustomDetailFragment,
    private val view: WebView,
    private val uri: Uri
) : () -> Unit {
    override fun invoke() {
        fragment.hideErrorView()
        // The Uri is turned back into its string form because WebView.loadUrl takes a String.
        view.loadUrl(uri.toString())
    }
}
