package li.yapp.sdk.features.atom.domain.entity.appearance.element

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * The appearance of an accessory (a small labelled box) placed at [position].
 */
data class AccessoryAppearance<T : AccessoryAppearance.Position>(
    val position: T,
    val size: SizeDp,
    val margin: RectDp,
    val padding: RectDp,
    val background: Background,
    val border: Border,
    @get:JvmName("getCornerRadius_La96OBg") val cornerRadius: Dp,
    @get:JvmName("getElevation_La96OBg") val elevation: Dp,
    val text: Text,
    val textVerticalPosition: VerticalAlignment,
) {
    sealed interface Position {
        /** Inside an image, at a corner or an edge centre. */
        sealed interface Inner : Position {
            object TopLeft : Inner
            object TopCenter : Inner
            object TopRight : Inner
            object Left : Inner
            object Right : Inner
            object BottomLeft : Inner
            object BottomCenter : Inner
            object BottomRight : Inner
        }

        /** Outside the contents or the text, on one of their sides. */
        sealed interface Outer : Position {
            object TopLeft : Outer
            object TopCenter : Outer
            object TopRight : Outer
            object RightTop : Outer
            object RightCenter : Outer
            object RightBottom : Outer
            object BottomLeft : Outer
            object BottomCenter : Outer
            object BottomRight : Outer
            object LeftTop : Outer
            object LeftCenter : Outer
            object LeftBottom : Outer
        }
    }
}
