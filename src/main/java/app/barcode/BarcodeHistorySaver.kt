/*
 * Saves a scanned barcode's format and content through the activity's repository, ignoring any
 * thrown failure so the caller continues.
 */
package app.barcode

import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity

context(activity: YLBarcodeReaderActivity)
private suspend fun saveBarcodeHistory(format: String, content: String) {
    try {
        activity.repository.save(format, content)
    } catch (e: Throwable) {
        // 履歴の保存に失敗しても無視する
    }
}
