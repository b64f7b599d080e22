/*
 * Turns a comma-separated list of barcode type names into one bit mask, OR-ing a distinct bit for
 * each recognized name.
 */
package li.yapp.sdk.core.util

import java.util.Locale

object YLBarcodeUtil {

    @JvmStatic
    fun parseBarcodeType(typeString: String?): Int {
        var formats = 0
        // A null string becomes one empty element, which is skipped, so the result falls to the
        // default.
        for (element: String in (typeString?.split(",") ?: listOf(""))) {
            if(element.isNotEmpty()) {
                // Names are lowercased but not trimmed, so " qr" is ignored. "QR,ean13" gives
                // 0x100 or 0x20 = 0x120, and unknown names add nothing.
                when (element.lowercase(Locale.US)) {
                    "code128" -> formats = formats or 0x1
                    "code39"  -> formats = formats or 0x2
                    "code93"  -> formats = formats or 0x4
                    "datamatrix" -> formats = formats or 0x10
                    "ean13"   -> formats = formats or 0x20
                    "ean8"    -> formats = formats or 0x40
                    "itf14"   -> formats = formats or 0x80
                    "nw-7"   -> formats = formats or 0x8
                    "qr"      -> formats = formats or 0x100
                    "upc-a"   -> formats = formats or 0x200
                    "upce"    -> formats = formats or 0x400
                    "aztec"   -> formats = formats or 0x1000
                    "pdf417"  -> formats = formats or 0x800
                    else -> {}
                }
            }
        }

        // 指定がなければQRコード
        return if(formats == 0) { 0x100 } else { formats }
    }

}
