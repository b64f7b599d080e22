/*
 * Draws an accessory entity as a box of the appearance's size, with its label placed inside.
 * Accessory applies the margin and size to the modifier itself and hands the background, border,
 * corner radius and elevation to AtomContainer. Because of that, the container gets empty margin
 * and padding. AccessoryText then fills that box and places the label by the text alignment and
 * the vertical position, with the appearance's padding around the text.
 */
@file:JvmName("AccessoryKt")

package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import li.yapp.sdk.core.presentation.view.composable.extension.combineWith
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignmentVertical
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
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * The margin padding comes before size in the chain, so the margin sits outside the box and the
 * drawn box is exactly the appearance size. The container's own margin and padding are empty so
 * that neither is applied twice: the margin is used here and the padding is used by AccessoryText.
 * The accessory passes no click handler.
 */
@Composable
fun Accessory(
    modifier: Modifier,
    entity: Accessory<out AccessoryAppearance.Position>,
) {
    AtomContainer(
        modifier = modifier
            .padding(entity.appearance.margin)
            .size(entity.appearance.size.composeDpSize()),
        contentAlignment = null,
        background = entity.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = entity.appearance.border,
        margin = RectDp.EMPTY,
        padding = RectDp.EMPTY,
        cornerRadius = entity.appearance.cornerRadius,
        elevation = entity.appearance.elevation,
        onClick = null,
        content = {
            AccessoryText(accessory = entity)
        },
    )
}

/**
 * The accessory's label inside its box, placed by the text alignment and the vertical position of
 * the appearance, inside the appearance's padding.
 */
@Composable
private fun BoxScope.AccessoryText(accessory: Accessory<out AccessoryAppearance.Position>) {
    // The when covers the three Align values. The resulting horizontal Alignment is used twice:
    // for the Box's content alignment and for the text's wrapContentWidth.
    val horizontalAlignment = when (accessory.appearance.text.align) {
        Text.Align.START -> Alignment.Start
        Text.Align.CENTER -> Alignment.CenterHorizontally
        Text.Align.END -> Alignment.End
    }
    val verticalAlignment = accessory.appearance.textVerticalPosition.composeAlignmentVertical
    // The Box fills the container and combines the two alignments into its content alignment. For
    // example, END with a bottom vertical position puts the label in the bottom-right corner.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = verticalAlignment.combineWith(horizontalAlignment),
    ) {
        // With unbounded set to true, both wrapContent modifiers let the text measure past the
        // incoming constraints and still be aligned the same way, so an oversized label keeps its
        // alignment. The padding comes after the wraps, so it surrounds the text inside the
        // wrapped area.
        AtomText(
            modifier = Modifier
                .wrapContentWidth(horizontalAlignment, true)
                .wrapContentHeight(verticalAlignment, true)
                .padding(accessory.appearance.padding),
            appearance = accessory.appearance.text,
            text = accessory.label,
        )
    }
}

/**
 * Builds one 100 by 100 accessory in the inner top-left position, with 10 dp margin and padding
 * and centered text.
 */
@Composable
private fun PreviewAccessory() {
    Accessory(
        modifier = Modifier.wrapContentSize(),
        entity = Accessory(
            AccessoryAppearance(
                AccessoryAppearance.Position.Inner.TopLeft,
                SizeDp(100.dp, 100.dp),
                RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                Background(-3355444, Uri.EMPTY),
                Border(-65536, RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
                10.dp,
                0.dp,
                Text(Font(-16777216, 10.sp, 0), 0, Text.Align.CENTER),
                VerticalAlignment.Center,
            ),
            "\u30a2\u30af\u30bb\u30b5\u30ea",
        ),
    )
}
