package li.yapp.sdk.features.atom.domain.entity.appearance.block

import android.net.Uri
import androidx.annotation.ColorInt
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

/**
 * A carousel block: pages of items with an indicator, previous/next controls and automatic
 * scrolling. [itemGapRatio] and [itemWidthRatio] are fractions of the block's width.
 */
data class CarouselBlockAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val itemGapRatio: Float,
    val itemWidthRatio: Float,
    val loopEnabled: Boolean,
    val indicator: Indicator,
    val paginationControl: PaginationControl,
    val animationSettings: AnimationSettings,
) : Appearance {

    data class Indicator(
        val hidden: Boolean,
        val position: Position,
        val offset: Dp,
        val shape: Shape,
        @ColorInt val activeColor: Int,
        @ColorInt val color: Int,
        val circleSize: Dp,
        val circleGapX: Dp,
        val lineHeight: Dp,
        val lineWidth: Dp,
        val lineRounded: Boolean,
        val lineGapX: Dp,
    ) {
        enum class Position {
            /** Drawn over the items. */
            OVERLAP,

            /** Drawn under the items. */
            BOTTOM,
        }

        enum class Shape {
            CIRCLE,
            LINE,
        }
    }

    data class PaginationControl(
        val hidden: Boolean,
        val offset: Dp,
        val size: Dp,
        val leftImageUri: Uri,
        val rightImageUri: Uri,
    )

    data class AnimationSettings(
        /** Seconds a page transition takes. */
        val duration: Float,
        val autoScrollEnabled: Boolean,
        /** Seconds between automatic page turns. */
        val autoScrollDelay: Float,
        val scaleEnabled: Boolean,
    )
}
