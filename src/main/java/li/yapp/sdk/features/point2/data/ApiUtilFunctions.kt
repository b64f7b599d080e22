/*
 * Maps an API barcode type string to a CodeType, and falls back to UNKNOWN for any unrecognised
 * type.
 */
package li.yapp.sdk.features.point2.data

import li.yapp.sdk.features.point2.domain.value.CodeType

fun apiStringToCodeType(
    type: String,
    code: String,
): CodeType {
    return when (type) {
        "code128" -> CodeType.CODE128
        "code39" -> CodeType.CODE39
        "jan" -> when (code.length) {
            8 -> CodeType.EAN8
            13 -> CodeType.EAN13
            else -> CodeType.UNKNOWN
        }
        "ean8" -> CodeType.EAN8
        "ean13" -> CodeType.EAN13
        "qrcode" -> CodeType.QR
        "int25" -> CodeType.INT25
        "nw-7" -> CodeType.NW7
        else -> CodeType.UNKNOWN
    }
}
