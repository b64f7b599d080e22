/*
 * Draws a content slot inside a Box and lays accessories over it, each pinned to one of eight
 * inner positions. The content is emitted first, so every accessory paints above it, and later
 * accessories in the list paint above earlier ones. The preview builds one sample accessory and
 * copies it into all eight positions over empty content, so the position mapping can be checked by
 * eye.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import android.net.Uri

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.Accessory

/**
 * オーバーレイとしてAccessoryを配置するレイアウト
 *
 * @param accessories 配置するAccessory
 * @param content 配置先のレイアウト
 */
@Composable
internal fun InnerAccessoryContainer(
    accessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    content: @Composable BoxScope.() -> Unit
) {
    // The Box takes the size of its largest child, so an accessory bigger than the content
    // enlarges the container.
    Box(
        modifier = Modifier
    ) {
        // Must come before the accessories: Box draws children in emission order, so moving this
        // call below the loop would hide the accessories behind the content.
        content()

        // An empty list leaves only the content; two accessories with the same position overlap,
        // the later one on top.
        accessories.forEach { accessory ->
            val alignment = when (accessory.appearance.position) {
                // As a when expression with no else, this must cover every Inner value, so a new
                // position needs a branch here. Right and Left map to End and Start, which flip
                // under right-to-left layout: TopRight becomes TopEnd and lands at the left edge.
                AccessoryAppearance.Position.Inner.TopLeft      -> Alignment.TopStart
                AccessoryAppearance.Position.Inner.TopCenter    -> Alignment.TopCenter
                AccessoryAppearance.Position.Inner.TopRight     -> Alignment.TopEnd
                AccessoryAppearance.Position.Inner.Right        -> Alignment.CenterEnd
                AccessoryAppearance.Position.Inner.Left         -> Alignment.CenterStart
                AccessoryAppearance.Position.Inner.BottomRight  -> Alignment.BottomEnd
                AccessoryAppearance.Position.Inner.BottomCenter -> Alignment.BottomCenter
                AccessoryAppearance.Position.Inner.BottomLeft   -> Alignment.BottomStart
            }
            // Modifier.align exists only in BoxScope, so this call has to stay inside the Box
            // lambda.
            Accessory(
                modifier = Modifier.align(alignment),
                entity = accessory
            )
        }
    }
}

/**
 * Renders one accessory at each of the eight inner positions over empty content to check the
 * alignment mapping.
 */
@Composable
private fun PreviewInnerAccessoryContainer() {
    // Template shared by all eight copies: a 100 by 60 dp box with 10 dp padding, a 4 dp border
    // and 10 dp corners; its empty label is replaced per copy.
    val accessory = Accessory<AccessoryAppearance.Position.Inner>(
        appearance = AccessoryAppearance(
            position = AccessoryAppearance.Position.Inner.TopLeft,
            size = SizeDp(width = 100.dp, height = 60.dp),
            padding = RectDp(
                top = 10.dp,
                bottom = 10.dp,
                left = 10.dp,
                right = 10.dp,
            ),
            margin = RectDp.EMPTY,
            background = Background(
                color = 0xffcccccc.toInt(),
                imageUri = Uri.EMPTY,
            ),
            border = Border(
                color = 0xff000000.toInt(),
                width = RectDp(
                    top = 4.dp,
                    bottom = 4.dp,
                    left = 4.dp,
                    right = 4.dp,
                ),
            ),
            cornerRadius = 10.dp,
            elevation = 0.dp,
            text = Text(
                font = Font(
                    color = 0xff000000.toInt(),
                    size = 10.sp,
                    typeface = 0,
                ),
                lineCount = 0,
                align = Text.Align.CENTER
            ),
            textVerticalPosition = VerticalAlignment.Center
        ),
        label = ""
    )
    // Each label is a number plus a position name; the list order differs from the when above
    // (Left before Right), which is fine because each copy gets its position from the pair, not
    // from the index.
    val InnerPositions: List<Pair<AccessoryAppearance.Position.Inner, String>> = listOf(
        AccessoryAppearance.Position.Inner.TopLeft          to "1:左上",
        AccessoryAppearance.Position.Inner.TopCenter        to "2:中央上",
        AccessoryAppearance.Position.Inner.TopRight         to "3:右上",
        AccessoryAppearance.Position.Inner.Left             to "4:左",
        AccessoryAppearance.Position.Inner.Right            to "5:右",
        AccessoryAppearance.Position.Inner.BottomLeft       to "6:左下",
        AccessoryAppearance.Position.Inner.BottomCenter     to "7:中央下",
        AccessoryAppearance.Position.Inner.BottomRight      to "8:右下",
    )
    // With the empty content lambda, the Box holds only the accessories, so its size comes from
    // them.
    InnerAccessoryContainer(
        accessories = InnerPositions.map { (position, text) ->
            val appearance = accessory.appearance.copy(
                position = position
            )
            // Only position and label change; every other appearance value is taken from the
            // template.
            accessory.copy(
                appearance = appearance,
                label = text
            )
        },
        content = `ComposableSingletons$InnerAccessoryContainerKt`.lambda_1
    )
}
