/*
 * Tells the view model the reader is ready only when the Play services module check and the
 * permission check both pass; the permission check is skipped if the first fails.
 */
package app.barcode

import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment

context(fragment: YLBarcodeReaderFragment)
private suspend fun barcodeReaderReadyCheck() {
    if (fragment.checkGooglePlayServiceModule() && fragment.checkPermission()) {
        fragment.viewModel.barcodeReaderReady()
    }
}
