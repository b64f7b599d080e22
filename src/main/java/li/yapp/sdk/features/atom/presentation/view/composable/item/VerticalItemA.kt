package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.graphics.Color
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.Dp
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
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Renders an item that stacks an image and text, with imagePosition deciding their order. Every
 * measure is read from the blueprint and clicks are forwarded as AtomInterface.Event.Click
 * together with the blueprint.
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
    // margins and the disclosure indicator are delegated to VerticalItemContents, which receives
    // the border colour so the indicator can match the frame.
    AtomContainer(
        modifier = modifier,
        backgroundColor = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        contentsMargin = blueprint.margin,
        contentsPadding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        // An empty action leaves the item without a click handler.
        onClick = blueprint.action.takeUnless { it == Action.EMPTY }?.let { action ->
            { atomInterface.event(AtomInterface.Event.Click(action, blueprint)) }
        },
        contentContent = {
            VerticalItemContents(
                image = blueprint.image,
                text = blueprint.annotatedText,
                textParams = blueprint.text,
                textViewMargin = blueprint.textViewMargin,
                imageViewMargin = blueprint.imageViewMargin,
                imagePosition = blueprint.imagePosition,
                disclosureIndicator = blueprint.disclosureIndicator,
                borderColor = blueprint.border?.color,
            )
        },
    )
}

/**
 * Design-time sample only; the image and background URIs point at a placeholder host, so the
 * preview shows no loaded pictures.
 */
@Suppress("FunctionName")
@Composable
@Preview
private fun Preview() {
    // Sample with a 16:9 image at height 0.3f and a 10 dp top margin on the text, which separates
    // it from an image placed above it. The accessories, surroundAccessories and imageAccessories
    // lists exercise outer, inner and image-relative positions, but VerticalItemA does not read
    // them, so they do not change this preview.
    VerticalItemA(
        modifier = Modifier,
        blueprint = VerticalItemAViewBlueprint(
            imageURI = Uri.parse("http://sample.example/image.jpg"),
            image = Image(
                backgroundColor = Color.GRAY,
                aspectRatio = Ratio(16f, 9f),
                trimType = Image.TrimType.Circumscribed,
                cornerRadius = 0.dp,
                verticalAlignment = VerticalAlignment.Center,
                errorContent = Image.ErrorContent.NoImage,
                height = 0.3f
            ),
            annotatedText = "\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81",
            text = Text(
                font = Font(Color.YELLOW, fontSize = 16.sp, 0),
                maxLinesNumber = 4,
                align = Text.Align.START,
            ),
            margin = RectDp.EMPTY,
            padding = RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            imageViewMargin = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
            imagePosition = VerticalItemImagePosition.TOP,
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
                imageUri = Uri.EMPTY,
                iconColor = DisclosureIndicatorAppearance.IconColor.Tint(color = Color.BLUE),
                width = 30.dp,
                height = 10.dp
            ),
            accessories = listOf(
                Accessory(
                    appearance = AccessoryAppearance(
                        position = AccessoryAppearance.Position.Outer.BottomRight,
                        size = SizeDp(80.dp, 40.dp),
                        padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        margin = RectDp.EMPTY,
                        background = Background(
                            color = Color.LTGRAY,
                            imageURI = Uri.EMPTY
                        ),
                        border = Border(color = Color.BLACK, width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                        cornerRadius = 4.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(Color.BLACK, fontSize = 10.sp, 0),
                            maxLinesNumber = 0,
                            align = Text.Align.CENTER,
                        ),
                        verticalAlignment = VerticalAlignment.Center
                    ),
                    action = "\u30a2\u30af\u30bb\u30b5\u30ea"
                )
            ),
            surroundAccessories = listOf(
                Accessory(
                    appearance = AccessoryAppearance(
                        position = AccessoryAppearance.Position.Inner.TopRight,
                        size = SizeDp(100.dp, 60.dp),
                        padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        margin = RectDp.EMPTY,
                        background = Background(
                            color = Color.LTGRAY,
                            imageURI = Uri.EMPTY
                        ),
                        border = Border(color = Color.BLACK, width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
                        cornerRadius = 10.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(Color.BLACK, fontSize = 10.sp, 0),
                            maxLinesNumber = 0,
                            align = Text.Align.CENTER,
                        ),
                        verticalAlignment = VerticalAlignment.Center
                    ),
                    action = "\u30a2\u30af\u30bb\u30b5\u30ea"
                )
            ),
            imageAccessories = listOf(
                Accessory(
                    appearance = AccessoryAppearance(
                        position = AccessoryAppearance.Position.Outer.LeftTop,
                        size = SizeDp(80.dp, 40.dp),
                        padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        margin = RectDp.EMPTY,
                        background = Background(
                            color = Color.LTGRAY,
                            imageURI = Uri.EMPTY
                        ),
                        border = Border(color = Color.BLACK, width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                        cornerRadius = 4.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(Color.BLACK, fontSize = 10.sp, 0),
                            maxLinesNumber = 0,
                            align = Text.Align.CENTER,
                        ),
                        verticalAlignment = VerticalAlignment.Center
                    ),
                    action = "\u30a2\u30af\u30bb\u30b5\u30ea"
                )
            ),
            action = Action(
                uri = Uri.parse("https://www.google.com"),
                mimeType = "text/html",
                tag = "alternate",
            ),
            trackingParameter = EventAnalytics("", ""),
        ),
        atomInterface = object : AtomInterface {
            // Preview stub: measurement results and events are ignored.
            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) = Unit
            override fun event(event: AtomInterface.Event) = Unit
        }
    )
}
