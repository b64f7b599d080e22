/*
 * Renders a card item from a CardItemBViewBlueprint as a composable. CardItemB wraps everything in
 * an AtomContainer, which supplies the outer background, border, margin, corner radius, elevation
 * and optional click handling. CardItemBContent fills that container: it hands the image, overlay,
 * inner padding, text position and both accessory lists to CardItemTextContainer, and passes the
 * two AtomText elements as its trailing content. A click leaves through AtomInterface as a
 * LinkAction event carrying the blueprint's action and tracking data. The blueprint is the only
 * input describing the card, and no state is held here. The preview builds a full sample blueprint
 * and feeds it to CardItemB with a do-nothing interface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainer
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Public entry point for this card. The caller's modifier goes to AtomContainer unchanged, so
 * outside size constraints pass straight through, while the visual framing comes from the
 * blueprint. The click lambda is created anew on each composition and captures that composition's
 * blueprint, so a tap reads the action and tracking of the blueprint last composed. When the
 * action equals Action.EMPTY, onClick is null rather than an empty lambda.
 */
@Composable
fun CardItemB(
    modifier: Modifier,
    blueprint: CardItemBViewBlueprint,
    atomInterface: AtomInterface
) {
// The container gets zero padding and always aligns content to the top, whatever the blueprint's
// own padding and textPosition say. Any inner spacing or centring must therefore
// happen inside CardItemBContent. If you change these arguments here, that spacing is applied a
// second time.
AtomContainer(
    modifier,
    background = blueprint.background,
    verticalAlignment = VerticalAlignment.Top,
    border = blueprint.border,
    margin = blueprint.margin,
    padding = RectDp.EMPTY,
    cornerRadius = blueprint.cornerRadius,
    elevation = blueprint.elevation,
    // Only clickable when the blueprint carries a non-empty action
    onClick = blueprint.action.takeIf { action -> action != Action.EMPTY }?.let { action ->
        {
            // The action captured here has already passed the non-EMPTY check above, so only a
            // real action reaches the interface. The blueprint's actionEventTracking is sent with every
            // tap, so each click reports analytics as well as triggering navigation.
            atomInterface.event(
                AtomInterface.Event.LinkAction(
                    action = action,
                    eventTracking = blueprint.actionEventTracking
                )
            )
        }
    }, content = { CardItemBContent(blueprint) }
)}

/**
 * The card's inner content: the image with its overlay, the two texts and the accessories.
 */
@Composable
private fun BoxScope.CardItemBContent(blueprint: CardItemBViewBlueprint) {
    // The blueprint's padding and textPosition are used only here and not on the outer container,
    // so this is where the inner spacing and the vertical placement of the texts take effect. The
    // image, its appearance, the overlay and both accessory lists are passed in as well.
    // textAccessories and contentsAccessories are separate parameters, so moving an accessory from
    // one list to the other changes which parameter receives it. fillMaxWidth with
    // wrapContentHeight makes the content as wide as the container allows, while its height
    // follows what it holds.
    CardItemTextContainer(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imageUri = blueprint.imageUri,
        imageAppearance = blueprint.imageAppearance,
        textPosition = blueprint.textPosition,
        overlayColor = blueprint.overlayColor,
        padding = blueprint.padding,
        textAccessories = blueprint.textAccessories,
        contentsAccessories = blueprint.contentsAccessories,
    ) {
        // The texts are stacked in call order, each filling the width with its own margin.
        AtomText(Modifier.fillMaxWidth().wrapContentHeight().padding(blueprint.textView1Margin), blueprint.text1Appearance, blueprint.text1)
        // Keep the numbered fields paired: textView2Margin, text2Appearance and text2 all belong
        // to the second text. Taking one of them from the first set would space or style the
        // second text like the first. The padding call here is this package's extension taking a
        // RectDp, not the Compose overload that takes Dp values.
        AtomText(Modifier.fillMaxWidth().wrapContentHeight().padding(blueprint.textView2Margin), blueprint.text2Appearance, blueprint.text2)
    }
}

/**
 * Design-time preview only: it is private and not reached at runtime. It calls the public
 * CardItemB rather than CardItemBContent, so the outer container, border, elevation and click
 * wiring are drawn along with the inner content.
 */
@Preview
@Composable
private fun Preview() {
    // The sample values are chosen so that the preview exercises most of the layout paths. It has
    // two accessories in both the top and bottom lists, each at a different outer corner. It has a
    // non-zero border on every side, a corner radius, elevation, and two text blocks limited to 1
    // and 2 lines. The overlay runs from transparent to red. The action is
    // non-EMPTY, so the preview card is built as clickable.
    val previewBlueprint = CardItemBViewBlueprint(
        imageUri = Uri.parse("http://images.example/image.jpg"),
        imageAppearance = Image(
            width = 0.3f,
            aspectRatio = Ratio(4f, 6f),
            trimType = Image.TrimType.Circumscribed,
            cornerRadius = 0.dp,
            verticalAlignment = VerticalAlignment.Center,
            errorContent = Image.ErrorContent.NoImage,
            noImageBackgroundColor = 0xFF888888.toInt(),
        ),
        text1 = "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
        text1Appearance = Text(
            font = Font(
                color = Color.YELLOW,
                size = 16.sp,
                typeface = 0
            ),
            lineCount = 1,
            align = Text.Align.START
        ),
        text2 = "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
        text2Appearance = Text(
            font = Font(
                color = Color.YELLOW,
                size = 14.sp,
                typeface = 0
            ),
            lineCount = 2,
            align = Text.Align.START
        ),
        margin = RectDp.EMPTY,
        padding = RectDp(6.dp, 6.dp, 6.dp, 6.dp),
        textPosition = VerticalAlignment.Center,
        textView1Margin = RectDp(10.dp, 0.dp, 0.dp, 0.dp),
        textView2Margin = RectDp(10.dp, 10.dp, 0.dp, 0.dp),
        cornerRadius = 20.dp,
        background = Background(
            color = 0xFFFF0000.toInt(),
            imageUri = Uri.parse("http://images.example/background.jpg")
        ),
        border = Border(
            color = 0xFF0000FF.toInt(),
            width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
        ),
        elevation = 10.dp,
        overlayColor = OverlayColor(
            bottomColor = 0xFFFF0000.toInt(),
            topColor = 0
        ),
        contentsAccessories = listOf(
            Accessory(
                appearance = AccessoryAppearance(
                    position = AccessoryAppearance.Position.Outer.TopLeft,
                    size = SizeDp(100.dp, 60.dp),
                    padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                    margin = RectDp.EMPTY,
                    background = Background(
                        color = 0xFFCCCCCC.toInt(),
                        imageUri = Uri.EMPTY
                    ),
                    border = Border(
                        color = 0xFF000000.toInt(),
                        width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
                    ),
                    cornerRadius = 10.dp,
                    elevation = 0.dp,
                    text = Text(
                        font = Font(
                            color = 0xFF000000.toInt(),
                            size = 10.sp,
                            typeface = 0
                        ),
                        lineCount = 0,
                        align = Text.Align.CENTER
                    ),
                    textVerticalPosition = VerticalAlignment.Center
                ),
                label = "アクセサリ"
            ),
            Accessory(
                appearance = AccessoryAppearance(
                    position = AccessoryAppearance.Position.Outer.BottomRight,
                    size = SizeDp(100.dp, 60.dp),
                    padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                    margin = RectDp.EMPTY,
                    background = Background(
                        color = 0xFFCCCCCC.toInt(),
                        imageUri = Uri.EMPTY
                    ),
                    border = Border(
                        color = 0xFF000000.toInt(),
                        width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
                    ),
                    cornerRadius = 10.dp,
                    elevation = 0.dp,
                    text = Text(
                        font = Font(
                            color = 0xFF000000.toInt(),
                            size = 10.sp,
                            typeface = 0
                        ),
                        lineCount = 0,
                        align = Text.Align.CENTER
                    ),
                    textVerticalPosition = VerticalAlignment.Center
                ),
                label = "アクセサリ"
            )
        ),
        textAccessories = listOf(
            Accessory(
                appearance = AccessoryAppearance(
                    position = AccessoryAppearance.Position.Outer.TopRight,
                    size = SizeDp(80.dp, 40.dp),
                    padding = RectDp.EMPTY,
                    margin = RectDp.EMPTY,
                    background = Background(
                        color = 0xFFCCCCCC.toInt(),
                        imageUri = Uri.EMPTY
                    ),
                    border = Border(
                        color = 0xFF000000.toInt(),
                        width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)
                    ),
                    cornerRadius = 4.dp,
                    elevation = 0.dp,
                    text = Text(
                        font = Font(
                            color = 0xFF000000.toInt(),
                            size = 10.sp,
                            typeface = 0
                        ),
                        lineCount = 0,
                        align = Text.Align.CENTER
                    ),
                    textVerticalPosition = VerticalAlignment.Center
                ),
                label = "アクセサリ"
            ),
            Accessory(
                appearance = AccessoryAppearance(
                    position = AccessoryAppearance.Position.Outer.BottomLeft,
                    size = SizeDp(80.dp, 40.dp),
                    padding = RectDp.EMPTY,
                    margin = RectDp.EMPTY,
                    background = Background(
                        color = 0xFFCCCCCC.toInt(),
                        imageUri = Uri.EMPTY
                    ),
                    border = Border(
                        color = 0xFF000000.toInt(),
                        width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)
                    ),
                    cornerRadius = 4.dp,
                    elevation = 0.dp,
                    text = Text(
                        font = Font(
                            color = 0xFF000000.toInt(),
                            size = 10.sp,
                            typeface = 0
                        ),
                        lineCount = 0,
                        align = Text.Align.CENTER
                    ),
                    textVerticalPosition = VerticalAlignment.Center
                ),
                label = "アクセサリ"
            )
        ),
        action = Action(
            uri = Uri.parse("https://www.google.com"),
            mimeType = "text/html",
            rel = "alternate"
        ),
        actionEventTracking = EventAnalytics(
            category = "",
            label = ""
        )
    )

    // A bare Modifier adds no size constraint, so the card's size comes only from its content and
    // the blueprint's settings. The anonymous AtomInterface lets the card compose without any real
    // event handling behind it.
    CardItemB(
        modifier = Modifier,
        atomInterface = object : AtomInterface {
            // Tapping the preview card reaches this method with a LinkAction built from the sample
            // action and its empty-string tracking fields. The event is discarded, so nothing is
            // opened or reported.
            override fun event(event: AtomInterface.Event) {}
            // AtomInterface requires this override, so the anonymous object must declare it even
            // though nothing in this file calls it.
            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {}
        },
        blueprint = previewBlueprint
    )
}
