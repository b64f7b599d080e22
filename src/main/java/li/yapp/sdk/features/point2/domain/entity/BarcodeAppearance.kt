/*
 * Holds only the barcode's corner radius, which defaults to zero.
 */
package li.yapp.sdk.features.point2.domain.entity

data class BarcodeAppearance (
    val cornerRadius: Float = 0F,
)
