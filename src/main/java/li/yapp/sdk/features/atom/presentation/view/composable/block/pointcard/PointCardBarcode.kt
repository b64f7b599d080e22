/*
 * Renders the barcode item of a point card as an AtomContainer holding a barcode area and a text
 * area, stacked in a Column whose order follows the barcode position. PointCardBarcode decides
 * where the background image goes: either to the container, or left for TextArea to draw behind
 * the text alone. It also wires a click to an AtomInterface LinkAction. BarcodeArea and TextArea
 * split the blueprint padding between them, so the card padding is applied once at each outer edge
 * and the barcode's inner-side margin becomes the gap between the two areas. TextArea lays out up
 * to five accessory texts and the point text in three rows, with PointText drawn under a
 * right-to-left direction.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.net.Uri

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text as Material3Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeArrangementHorizontal
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontWeight
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

import coil.compose.AsyncImage
import coil.request.ImageRequest

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * PointCardのBarcode部分を表示するComposable
 */
@Composable
fun PointCardBarcode(
    modifier: Modifier,
    blueprint: PointCardBlockViewBlueprint.Item.Barcode,
    atomInterface: AtomInterface,
) {
    // The container gets no padding of its own because BarcodeArea and TextArea each add the
    // blueprint padding on their own edges; passing it here as well would apply it twice.
    AtomContainer(
        modifier = modifier,
        background = if (!blueprint.backgroundImagePosition.excludeCodeArea) {
            blueprint.background
        } else {
            // With excludeCodeArea set, the image URI is cleared so the container paints only its
            // colour, and TextArea draws the image behind the text instead. The image therefore
            // appears in one of the two places, never both.
            blueprint.background.copy(imageUri = Uri.EMPTY)
        },
        verticalAlignment = blueprint.backgroundImagePosition.alignment,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp.EMPTY,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = blueprint.action.takeIf { it != Action.EMPTY }?.let { action ->
            {
                // onClick stays null when the action equals Action.EMPTY, so an empty action gives
                // the container no click handler. Otherwise a tap sends a LinkAction carrying the
                // action together with its tracking data.
                atomInterface.event(AtomInterface.Event.LinkAction(action, blueprint.actionEventTracking))
            }
        },
    ) {
        Column {
            // The barcode position decides the stacking order. BarcodeArea and TextArea read the
            // same position to decide which of them owns the top and bottom padding, so these
            // three places must stay in step.
            when (blueprint.barcode.appearance.position) {
                PointCardItemAppearance.BarcodeLayout.Barcode.Position.Top -> {
                    BarcodeArea(blueprint.padding, blueprint.barcode)
                    TextArea(blueprint)
                }
                PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom -> {
                    TextArea(blueprint)
                    BarcodeArea(blueprint.padding, blueprint.barcode)
                }
            }
        }
    }
}

/**
 * Draws the barcode or QR code inset by the card padding plus the barcode margin. Vertically, only
 * the outer edge gets padding: a Top barcode with padding.top 10 and margin.top 20 gets 30 dp
 * above and 0 below, and the edge facing the text is left to TextArea. A hidden barcode emits
 * nothing, and TextArea then takes both vertical paddings.
 */
@Composable
internal fun BarcodeArea(
    padding: RectDp,
    barcode: PointCardBlockViewBlueprint.Item.Barcode.Barcode,
) {
    if (barcode.appearance.hidden) {
        return
    }
    val (top, bottom) = when (barcode.appearance.position) {
        PointCardItemAppearance.BarcodeLayout.Barcode.Position.Top ->
            (padding.top + barcode.appearance.margin.top) to 0.dp
        PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom ->
            0.dp to (barcode.appearance.margin.bottom + padding.bottom)
    }
    // The horizontal inset always sums the card padding and the barcode margin on each side; for
    // example, padding.left 10 with margin.left 0 gives 10 dp at the start.
    Box(
        modifier = Modifier.padding(
            start = (padding.left + barcode.appearance.margin.left).composeDp,
            top = top.composeDp,
            end = (padding.right + barcode.appearance.margin.right).composeDp,
            bottom = bottom.composeDp,
        ),
    ) {
        // CodeType.QR goes to QRCode with only the code and the size. Every other type goes to
        // Barcode, stretched to the full width, which also receives the type and the hriHidden
        // flag.
        when (barcode.type) {
            CodeType.QR -> {
                QRCode(barcode.code, barcode.appearance.size)
            }
            else -> {
                Barcode(
                    Modifier.fillMaxWidth(),
                    barcode.code,
                    barcode.type,
                    barcode.appearance.size,
                    barcode.appearance.hriHidden,
                )
            }
        }
    }
}

/**
 * Builds a sample card with the barcode at the Bottom, so the text area sits above it.
 * excludeCodeArea is true, so the container drops the image and TextArea draws it behind the text
 * only. PointCardBarcodePreviewClosure supplies the AtomInterface that click events are sent to.
 */
@Composable
private fun Preview() {
    val align = Text.Align.START
    val right = HorizontalAlignment.Right
    val left = HorizontalAlignment.Left
    PointCardBarcode(
        Modifier,
        PointCardBlockViewBlueprint.Item.Barcode(
            Background(-16776961, Uri.parse("https://assets.example/img/sample.jpg")),
            PointCardBlockAppearance.Login.BackgroundImagePosition(true, VerticalAlignment.Top),
            Border(-65536, RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            RectDp(10.dp, 40.dp, 10.dp, 40.dp),
            20.dp,
            20.dp,
            PointCardBlockViewBlueprint.PointText(
                PointCardItemAppearance.PointText(
                    RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    Text(Font(-16777216, 35.sp, 0), 0, align),
                    Text(Font(-16777216, 20.sp, 0), 0, align),
                    right,
                    false,
                ),
                "120,000",
                "pt",
            ),
            PointCardBlockViewBlueprint.Item.Barcode.Barcode(
                PointCardItemAppearance.BarcodeLayout.Barcode(
                    PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom,
                    PointCardItemAppearance.Size.Medium,
                    RectDp(0.dp, 20.dp, 0.dp, 0.dp),
                    false,
                    false,
                ),
                "0123456789012",
                CodeType.EAN13,
            ),
            PointCardBlockViewBlueprint.AccessoryText(
                PointCardItemAppearance.AccessoryText(
                    Background(-65536, Uri.EMPTY),
                    Border(-65536, RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                    RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    4.dp,
                    10.dp,
                    Text(Font(-1, 14.sp, 0), 0, align),
                    left,
                    false,
                ),
                "サンプル花子さん",
            ),
            PointCardBlockViewBlueprint.AccessoryText(
                PointCardItemAppearance.AccessoryText(
                    Background(-65536, Uri.EMPTY),
                    Border(-65536, RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                    RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    4.dp,
                    10.dp,
                    Text(Font(-1, 11.sp, 0), 0, align),
                    right,
                    false,
                ),
                "テキスト2",
            ),
            PointCardBlockViewBlueprint.AccessoryText(
                PointCardItemAppearance.AccessoryText(
                    Background(-65536, Uri.EMPTY),
                    Border(-65536, RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                    RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    4.dp,
                    10.dp,
                    Text(Font(-1, 11.sp, 0), 0, align),
                    left,
                    false,
                ),
                "現在のポイント",
            ),
            PointCardBlockViewBlueprint.AccessoryText(
                PointCardItemAppearance.AccessoryText(
                    Background(-65536, Uri.EMPTY),
                    Border(-65536, RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                    RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    4.dp,
                    10.dp,
                    Text(Font(-1, 11.sp, 0), 0, align),
                    right,
                    false,
                ),
                "テキスト4",
            ),
            PointCardBlockViewBlueprint.AccessoryText(
                PointCardItemAppearance.AccessoryText(
                    Background(-65536, Uri.EMPTY),
                    Border(-65536, RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                    RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    4.dp,
                    10.dp,
                    Text(Font(-1, 11.sp, 0), 0, align),
                    left,
                    false,
                ),
                "テキスト5",
            ),
            Action(Uri.parse("https://www.google.com"), "text/html", "alternate"),
            EventAnalytics("", ""),
        ),
        PointCardBarcodePreviewClosure(),
    )
}

/**
 * The point value and its unit on one baseline, in the right-to-left direction the caller sets:
 * the unit comes first, then an 8 dp gap, then the value. The margin and the alignment are
 * mirrored, so they keep their left and right meaning under that direction. The unit takes its
 * size from the unit font and everything else from the point font.
 */
@Composable
private fun RowScope.PointText(
    blueprint: PointCardBlockViewBlueprint.Item.Barcode,
    pointText: PointCardBlockViewBlueprint.PointText,
) {
    // weight(1f, true) claims all the width left over after accessory text 3 in the same row,
    // which is why TextArea only wraps that text's width when the point text is shown.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .weight(1f, true)
            .padding(blueprint.pointText.appearance.margin.reverseHorizontal()),
        horizontalArrangement = pointText.appearance.alignment.reverse().composeArrangementHorizontal,
    ) {
        val font = pointText.appearance.text.font
        // Both texts align by baseline, so a unit smaller than the value rests on the value's
        // baseline instead of being centred against it.
        Material3Text(
            text = pointText.pointUnitText,
            modifier = Modifier.wrapContentSize().alignByBaseline(),
            color = Color(font.color),
            fontSize = pointText.appearance.unitText.font.size.composeSp,
            fontStyle = FontStyle(font.fontStyle),
            fontWeight = font.fontWeight,
        )
        Spacer(modifier = Modifier.width(8.dp.composeDp))
        // The value wraps its width and aligns to End, which under the right-to-left direction
        // provided by TextArea is the left edge of its own box.
        Material3Text(
            text = pointText.pointText,
            modifier = Modifier.wrapContentWidth().alignByBaseline(),
            color = Color(font.color),
            fontSize = font.size.composeSp,
            fontStyle = FontStyle(font.fontStyle),
            fontWeight = font.fontWeight,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * Draws the text part of the card: an optional background image, then three rows of accessory
 * texts and the point text. The rows are inset horizontally by the card padding and vertically
 * according to the barcode position.
 */
@Composable
internal fun TextArea(blueprint: PointCardBlockViewBlueprint.Item.Barcode) {
    Box {
        // Background image drawn only behind the text area
        if (blueprint.background.imageUri != Uri.EMPTY &&
            blueprint.backgroundImagePosition.excludeCodeArea
        ) {
            // matchParentSize gives the image the size of the Box, which the Column below
            // determines. The image therefore fills the text area but never makes it larger.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(blueprint.background.imageUri)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                alignment = when (blueprint.backgroundImagePosition.alignment) {
                    VerticalAlignment.Top -> Alignment.TopCenter
                    VerticalAlignment.Center -> Alignment.Center
                    VerticalAlignment.Bottom -> Alignment.BottomCenter
                },
            )
        }
        // The edge facing the barcode takes the barcode margin and the outer edge takes the card
        // padding. For a Top barcode with margin.bottom 12 and padding.bottom 10, the text gets 12
        // dp above and 10 dp below. A hidden barcode gives the card padding at both edges.
        val (top, bottom) = if (!blueprint.barcode.appearance.hidden) {
            when (blueprint.barcode.appearance.position) {
                PointCardItemAppearance.BarcodeLayout.Barcode.Position.Top ->
                    blueprint.barcode.appearance.margin.bottom to blueprint.padding.bottom
                PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom ->
                    blueprint.padding.top to blueprint.barcode.appearance.margin.top
            }
        } else {
            blueprint.padding.top to blueprint.padding.bottom
        }
        // Each row is centred horizontally inside the column, which is inset left and right by the
        // card padding.
        Column(
            modifier = Modifier.padding(
                start = blueprint.padding.left.composeDp,
                top = top.composeDp,
                end = blueprint.padding.right.composeDp,
                bottom = bottom.composeDp,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Accessory texts 1 and 2 each take weight 1, so when both are visible they split the
            // width evenly, and a single visible one fills it alone. The third row applies the
            // same rule to texts 4 and 5.
            Row(verticalAlignment = Alignment.CenterVertically) {
                val accessoryText1 = blueprint.accessoryText1
                if (!accessoryText1.appearance.hidden) {
                    Box(
                        modifier = Modifier.weight(1f, true),
                        contentAlignment = accessoryText1.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(accessoryText1)
                    }
                }
                val accessoryText2 = blueprint.accessoryText2
                if (!accessoryText2.appearance.hidden) {
                    Box(
                        modifier = Modifier.weight(1f, true),
                        contentAlignment = accessoryText2.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(accessoryText2)
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                val accessoryText3 = blueprint.accessoryText3
                // Accessory text 3 fills the row when the point text is hidden. Otherwise it only
                // wraps its content and leaves the rest of the row to the weighted PointText.
                if (!accessoryText3.appearance.hidden) {
                    Box(
                        modifier = if (blueprint.pointText.appearance.hidden) {
                            Modifier.fillMaxWidth()
                        } else {
                            Modifier.wrapContentWidth()
                        },
                        contentAlignment = accessoryText3.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(accessoryText3)
                    }
                }
                val pointText = blueprint.pointText
                if (!pointText.appearance.hidden) {
                    // The right-to-left direction is provided only around PointText, so accessory
                    // text 3 and the other rows keep the inherited layout direction.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        PointText(blueprint = blueprint, pointText = pointText)
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                val accessoryText4 = blueprint.accessoryText4
                if (!accessoryText4.appearance.hidden) {
                    Box(
                        modifier = Modifier.weight(1f, true),
                        contentAlignment = accessoryText4.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(accessoryText4)
                    }
                }
                val accessoryText5 = blueprint.accessoryText5
                if (!accessoryText5.appearance.hidden) {
                    Box(
                        modifier = Modifier.weight(1f, true),
                        contentAlignment = accessoryText5.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(accessoryText5)
                    }
                }
            }
        }
    }
}
