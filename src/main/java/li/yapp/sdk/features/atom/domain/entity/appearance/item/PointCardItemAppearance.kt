package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * The logged-in layout of a point card item: a barcode or a QR code, the points and a few
 * accessory texts.
 */
sealed interface PointCardItemAppearance : Appearance {

    data class BarcodeLayout(
        val barcode: Barcode,
        val pointText: PointText,
        val accessoryText1: AccessoryText,
        val accessoryText2: AccessoryText,
        val accessoryText3: AccessoryText,
        val accessoryText4: AccessoryText,
        val accessoryText5: AccessoryText,
    ) : PointCardItemAppearance {
        data class Barcode(
            val position: Position,
            val size: Size,
            val margin: RectDp,
            val hidden: Boolean,
            /** Hides the human-readable digits under the bars. */
            val hriHidden: Boolean,
        ) {
            enum class Position {
                Top,
                Bottom,
            }
        }
    }

    data class QRCodeLayout(
        val qrCode: QRCode,
        val pointText: PointText,
        val accessoryText1: AccessoryText,
        val accessoryText2: AccessoryText,
        val accessoryText3: AccessoryText,
    ) : PointCardItemAppearance {
        data class QRCode(
            val position: Position,
            val size: Size,
            val margin: RectDp,
            val hidden: Boolean,
        ) {
            enum class Position {
                Left,
                Right,
            }
        }
    }

    data class PointText(
        val margin: RectDp,
        val text: Text,
        val unitText: Text,
        val alignment: HorizontalAlignment,
        val hidden: Boolean,
    )

    data class AccessoryText(
        val background: Background,
        val border: Border,
        val margin: RectDp,
        val padding: RectDp,
        val cornerRadius: Dp,
        val elevation: Dp,
        val text: Text,
        val alignment: HorizontalAlignment,
        val hidden: Boolean,
    )

    enum class Size {
        Small,
        Medium,
        Large,
    }
}
