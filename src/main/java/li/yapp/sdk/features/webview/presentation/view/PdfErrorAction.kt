/*
 * Error-view button handler for YLPDFFragment. Action code 0 hides the error view and reloads the
 * PDF file. Any other code, negative ones included, pops the parent fragment manager's back stack.
 */
package li.yapp.sdk.features.webview.presentation.view

import li.yapp.sdk.core.presentation.extension.hideErrorView

internal class PdfErrorAction(
    private val fragment: YLPDFFragment,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // 「再読み込み」ボタン
                fragment.hideErrorView()
                fragment.loadPdfFile()
            }
            // leave the PDF screen
            else -> fragment.parentFragmentManager.popBackStack()
        }
    }
}
