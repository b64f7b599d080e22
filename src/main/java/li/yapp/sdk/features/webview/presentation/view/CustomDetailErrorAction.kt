/*
 * Error-view button handler for YLCustomDetailFragment, picked by an action code, which runs as a
 * no-argument function when the button is tapped.
 */
package li.yapp.sdk.features.webview.presentation.view

import li.yapp.sdk.core.presentation.extension.hideErrorView

internal class CustomDetailErrorAction(
    private val fragment: YLCustomDetailFragment,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        // Any code other than 0, negative values included, takes the web-view back branch.
        when (action) {
            0 -> {
                // 「再読み込み」ボタン
                fragment.hideErrorView()
                fragment.loadJsonLinkContent()
            }
            // navigate back inside the web view
            else -> fragment.goBackWebView()
        }
    }
}
