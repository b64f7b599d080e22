/*
 * Pairs a URL with a callback, so that a click passes that URL to the callback's finishActivity.
 */
package li.yapp.sdk.features.barcode.domain.entity

data class YLBarcodeReaderHistoryCell(
    val callBack: CallBack,
    val url: String
) {
    interface CallBack {
        fun finishActivity(url: String)
    }

    fun onClick() {
        callBack.finishActivity(url = url)
    }
}
