package li.yapp.sdk.features.point2.domain.value

import com.google.zxing.BarcodeFormat

/**
 * The kind of code printed on the card; [format] is the one the encoder draws, null for UNKNOWN.
 */
enum class CodeType(val format: BarcodeFormat?) {
    UNKNOWN(null),
    CODE128(BarcodeFormat.CODE_128),
    CODE39(BarcodeFormat.CODE_39),
    EAN8(BarcodeFormat.EAN_8),
    EAN13(BarcodeFormat.EAN_13),
    QR(BarcodeFormat.QR_CODE),
    INT25(BarcodeFormat.ITF),
    NW7(BarcodeFormat.CODABAR),
}
