/*
 * Single-argument callback for YLPDFFragment. The action code decides whether it opens a file in
 * the bundled viewer page or reports a reload failure.
 */
package li.yapp.sdk.features.webview.presentation.view

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

internal class PdfLoadCallback(
    private val fragment: YLPDFFragment,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (action) {
            0 -> {
                try {
                    // The argument must be a String. Its URL-encoded value becomes the viewer's
                    // file query parameter, and a null or non-String argument makes the cast throw
                    // outside this catch.
                    fragment.binding?.webView?.loadUrl(
                        "file:///android_asset/simpleviewer.html?file=" + URLEncoder.encode(
                            any as String,
                            "UTF-8"
                        )
                    )
                } catch (exception: UnsupportedEncodingException) {
                    // ignored
                }
            }
            else -> {
                // Any code other than 0 ignores the argument entirely.
                fragment.showReloadDataErrorSnackbar()
            }
        }
    }
}
