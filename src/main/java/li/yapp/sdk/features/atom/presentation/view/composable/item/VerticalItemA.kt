/*
 * Draws an item whose image and text are stacked by VerticalItemContentLayout, which is nested
 * inside AtomContainer. The blueprint is split between the two. Container styling and the click go
 * to AtomContainer. The image URI and appearance, the text and its appearance, both view margins,
 * the disclosure indicator and the contents, image and text accessory lists go to the layout.
 * Unlike the text-only item, every accessory list comes from the blueprint, so the image and the
 * text can each carry their own accessories. The private preview fills all of these fields with
 * sample values and stubs out AtomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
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
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayout
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Renders an item that stacks an image and text, with imageViewPosition deciding their order. Every
 * measure is read from the blueprint and clicks are forwarded as AtomInterface.Event.LinkAction
 * together with the blueprint's event tracking.
 */
@Composable
@Suppress("FunctionName")
fun VerticalItemA(
    modifier: Modifier,
    blueprint: VerticalItemAViewBlueprint,
    atomInterface: AtomInterface,
) {
    // Same container contract as the text item: Top alignment is fixed, and an action equal to
    // Action.EMPTY yields a null onClick, so the item gets no click handler at all. Image, text,
    // the accessories and the disclosure indicator are laid out by VerticalItemContentLayout; the
    // text view margin's top and bottom give the indicator its spacing.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        // An empty action leaves the item without a click handler.
        onClick = blueprint.action.takeUnless { it == Action.EMPTY }?.let { action ->
            { atomInterface.event(AtomInterface.Event.LinkAction(action, blueprint.actionEventTracking)) }
        },
    ) {
        // The image and text are handed over as composables that each fill the width, and their
        // margins are applied differently. imageViewMargin is passed to AtomImage as an argument,
        // whereas textViewMargin is chained onto the text's modifier as padding. Neither slot adds
        // a height modifier, so their heights come from AtomImage and AtomText themselves. The top
        // and bottom of textViewMargin also feed spacingStart and spacingEnd. Editing that margin
        // therefore moves the text inside its slot and changes the layout's spacing at the same
        // time. imagePosition comes straight from blueprint.imageViewPosition, so the order of
        // image and text is chosen per blueprint, not here.
        VerticalItemContentLayout(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            imagePosition = blueprint.imageViewPosition,
            disclosureIndicatorAppearance = blueprint.disclosureIndicator,
            spacingStart = blueprint.textViewMargin.top.composeDp,
            spacingEnd = blueprint.textViewMargin.bottom.composeDp,
            imageContent = { AtomImage(Modifier.fillMaxWidth(), blueprint.imageUri, blueprint.imageAppearance, blueprint.imageViewMargin) },
            textContent = { AtomText(Modifier.fillMaxWidth().padding(blueprint.textViewMargin), blueprint.textAppearance, blueprint.text) },
            contentsAccessories = blueprint.contentsAccessories,
            imageAccessories = blueprint.imageAccessories,
            textAccessories = blueprint.textAccessories,
        )
    }
}

/**
 * Design-time sample only. Each of the three accessory lists the layout accepts holds one entry:
 * an outer bottom-right one on the contents, an inner top-right one on the image and an outer
 * left-top one on the text. The disclosure indicator uses the TEXT_CONTENTS position with a blue
 * tint and a 30 dp icon. The image margin is zero on every side. The image is trimmed
 * Circumscribed, with NoImage as its error content on a gray noImageBackgroundColor. The action
 * carries rel "alternate" with an empty EventAnalytics.
 */
@Suppress("FunctionName")
@Composable
@Preview
private fun Preview() {
    // Sample with a 16:9 image at width 0.3f and a 10 dp top margin on the text, which separates
    // it from an image placed above it. The contents, image and text accessory lists exercise
    // outer and inner positions.
    VerticalItemA(
        modifier = Modifier,
        blueprint = VerticalItemAViewBlueprint(
            imageUri = Uri.parse("http://sample.example/image.jpg"),
            imageAppearance = Image(
                noImageBackgroundColor = Color.GRAY,
                aspectRatio = Ratio(16f, 9f),
                trimType = Image.TrimType.Circumscribed,
                cornerRadius = 0.dp,
                verticalAlignment = VerticalAlignment.Center,
                errorContent = Image.ErrorContent.NoImage,
                width = 0.3f
            ),
            text = "\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81",
            textAppearance = Text(
                font = Font(Color.YELLOW, size = 16.sp, 0),
                lineCount = 4,
                align = Text.Align.START,
            ),
            margin = RectDp.EMPTY,
            padding = RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            imageViewMargin = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
            imageViewPosition = VerticalItemImagePosition.TOP,
            textViewMargin = RectDp(0.dp, 10.dp, 0.dp, 0.dp),
            cornerRadius = 20.dp,
            background = Background(
                Color.RED,
                Uri.parse("http://sample.example/background.jpg")
            ),
            border = Border(
                Color.BLUE,
                width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
            ),
            elevation = 10.dp,
            disclosureIndicator = DisclosureIndicatorAppearance(
                position = DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
                iconImageUri = Uri.EMPTY,
                iconColor = DisclosureIndicatorAppearance.IconColor.Tint(value = Color.BLUE),
                iconSize = 30.dp,
                contentMargin = 10.dp
            ),
            contentsAccessories = listOf(
                Accessory(
                    appearance = AccessoryAppearance(
                        position = AccessoryAppearance.Position.Outer.BottomRight,
                        size = SizeDp(80.dp, 40.dp),
                        padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        margin = RectDp.EMPTY,
                        background = Background(
                            color = Color.LTGRAY,
                            imageUri = Uri.EMPTY
                        ),
                        border = Border(color = Color.BLACK, width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                        cornerRadius = 4.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(Color.BLACK, size = 10.sp, 0),
                            lineCount = 0,
                            align = Text.Align.CENTER,
                        ),
                        textVerticalPosition = VerticalAlignment.Center
                    ),
                    label = "\u30a2\u30af\u30bb\u30b5\u30ea"
                )
            ),
            imageAccessories = listOf(
                Accessory(
                    appearance = AccessoryAppearance(
                        position = AccessoryAppearance.Position.Inner.TopRight,
                        size = SizeDp(100.dp, 60.dp),
                        padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        margin = RectDp.EMPTY,
                        background = Background(
                            color = Color.LTGRAY,
                            imageUri = Uri.EMPTY
                        ),
                        border = Border(color = Color.BLACK, width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
                        cornerRadius = 10.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(Color.BLACK, size = 10.sp, 0),
                            lineCount = 0,
                            align = Text.Align.CENTER,
                        ),
                        textVerticalPosition = VerticalAlignment.Center
                    ),
                    label = "\u30a2\u30af\u30bb\u30b5\u30ea"
                )
            ),
            textAccessories = listOf(
                Accessory(
                    appearance = AccessoryAppearance(
                        position = AccessoryAppearance.Position.Outer.LeftTop,
                        size = SizeDp(80.dp, 40.dp),
                        padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        margin = RectDp.EMPTY,
                        background = Background(
                            color = Color.LTGRAY,
                            imageUri = Uri.EMPTY
                        ),
                        border = Border(color = Color.BLACK, width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                        cornerRadius = 4.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(Color.BLACK, size = 10.sp, 0),
                            lineCount = 0,
                            align = Text.Align.CENTER,
                        ),
                        textVerticalPosition = VerticalAlignment.Center
                    ),
                    label = "\u30a2\u30af\u30bb\u30b5\u30ea"
                )
            ),
            action = Action(
                uri = Uri.parse("https://www.google.com"),
                mimeType = "text/html",
                rel = "alternate",
            ),
            actionEventTracking = EventAnalytics("", ""),
        ),
        atomInterface = object : AtomInterface {
            // Stub required by the AtomInterface object. VerticalItemA gives atomInterface to
            // nothing except its click lambda, and AtomContainer and VerticalItemContentLayout are
            // not given it. This measurement callback is therefore not reached from the item, and
            // its expression body just returns Unit, so the preview renders without any view model
            // behind it.
            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) = Unit
            // Receives the LinkAction that the container's onClick builds from the sample action
            // and EventAnalytics("", ""), as long as that action differs from Action.EMPTY. It
            // drops the event, so tapping the preview neither follows the action nor passes the
            // tracking values anywhere.
            override fun event(event: AtomInterface.Event) = Unit
        }
    )
}
