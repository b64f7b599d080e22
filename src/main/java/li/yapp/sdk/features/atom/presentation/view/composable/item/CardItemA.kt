/*
 * Draws one card item in Compose from a CardItemAViewBlueprint, reading its appearance values from
 * that blueprint and keeping no state of its own. CardItemA passes the card's outer look to
 * AtomContainer and builds the click handler. CardItemAContent fills that container through
 * CardItemTextContainer, which gets the image, overlay, text position, inner padding and both
 * accessory lists, with one AtomText as its trailing content. Taps travel outward as an
 * AtomInterface.Event.LinkAction sent to the caller's atomInterface, so navigation and tracking
 * happen outside this file. Preview builds a full sample blueprint and a do-nothing AtomInterface
 * so the layout can be seen without a view model.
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
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Public entry point for a card item: the caller supplies the modifier, which goes to
 * AtomContainer unchanged. The container's vertical alignment is fixed at Top;
 * blueprint.textPosition is not used here and only reaches the inner text container. The click
 * handler comes from the blueprint: takeUnless yields null when blueprint.action equals
 * Action.EMPTY, and the safe call then leaves onClick null, so the container gets no handler for
 * that card. Any other action is captured in a lambda that builds the LinkAction event only when
 * tapped, pairing that action with blueprint.actionEventTracking. For example, the preview's
 * action carries its own URI, mime type and rel, so it does not equal Action.EMPTY and its card
 * gets a handler.
 */
@Composable
fun CardItemA(
    modifier: Modifier,
    blueprint: CardItemAViewBlueprint,
    atomInterface: AtomInterface,
){
    // Card chrome (background, border, margin, corner radius, elevation) is drawn by the
    // container, so CardItemAContent draws only the inner content. padding is RectDp.EMPTY,
    // so the container adds no inset of its own around that content.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp.EMPTY,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = blueprint.action
            .takeUnless { it == Action.EMPTY }
            ?.let { action -> { atomInterface.event(AtomInterface.Event.LinkAction(action, blueprint.actionEventTracking)) } },
        content = { CardItemAContent(blueprint = blueprint) }
    )
}

/**
 * The card's inner content: the image with its overlay, the text and the accessories.
 */
@Composable
private fun BoxScope.CardItemAContent(blueprint: CardItemAViewBlueprint) {
    // The image and the text share this one slot, so the modifier makes it take the full width of
    // the card's box and only the height its contents need. blueprint.padding is applied here and
    // not on AtomContainer, which receives RectDp.EMPTY, so the blueprint's inner padding is
    // handled by this text container. The two accessory lists are passed as separate arguments,
    // and the text container decides where each is placed. In the preview, contentsAccessories sit
    // at the outer top-left and bottom-right corners and textAccessories at the outer top-right
    // and bottom-left corners, so each list can be checked on its own. The text's own inset comes
    // from textViewMargin, applied after fillMaxWidth; with the preview's left 10dp and zeros
    // elsewhere, the text begins 10dp in from the left edge of its slot.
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
        AtomText(Modifier.fillMaxWidth().wrapContentHeight().padding(blueprint.textViewMargin), blueprint.textAppearance, blueprint.text)
    }
}

/**
 * Design-time preview only. The blueprint takes its first two arguments by position: the image URI
 * and the image appearance.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The sample covers the non-obvious layout paths: a 4:6 image at 0.3 scale, a four-line title,
    // an overlay from transparent to red, and accessories at all four outer corners. The first
    // list uses 100x60 accessories with a 10dp margin, the second 80x40 ones with no margin.
    CardItemA(
        modifier = Modifier,
        blueprint = CardItemAViewBlueprint(
            Uri.parse("http://sample.example/image.jpg"),
            Image(
                aspectRatio = Ratio(4f, 6f),
                trimType = Image.TrimType.Circumscribed,
                width = 0.3f,
                cornerRadius = 0.dp,
                verticalAlignment = VerticalAlignment.Center,
                errorContent = Image.ErrorContent.NoImage,
                noImageBackgroundColor = Color.GRAY
            ),
            text = "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            textAppearance = Text(
                font = Font(
                    color = Color.YELLOW,
                    size = 16.sp,
                    0
                ),
                lineCount = 4,
                align = Text.Align.START
            ),
            padding = RectDp.EMPTY,
            margin = RectDp(
                left = 6.dp,
                top = 6.dp,
                right = 6.dp,
                bottom = 6.dp
            ),
            textPosition = VerticalAlignment.Top,
            textViewMargin = RectDp(
                left = 10.dp,
                top = 0.dp,
                right = 0.dp,
                bottom = 0.dp
            ),
            cornerRadius = 20.dp,
            background = Background(
                color = Color.RED,
                imageUri = Uri.parse("http://sample.example/background.jpg")
            ),
            border = Border(
                color = Color.BLUE,
                width = RectDp(
                    left = 4.dp,
                    top = 4.dp,
                    right = 4.dp,
                    bottom = 4.dp
                )
            ),
            elevation = 10.dp,
            overlayColor = OverlayColor(
                bottomColor = Color.RED,
                topColor = 0
            ),
            contentsAccessories = listOf(
                Accessory(
                    appearance = AccessoryAppearance(
                        position = AccessoryAppearance.Position.Outer.TopLeft,
                        size = SizeDp(100.dp, 60.dp),
                        margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        padding = RectDp.EMPTY,
                        background = Background(color = Color.LTGRAY, imageUri = Uri.EMPTY),
                        border = Border(
                            color = Color.BLACK,
                            width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
                        ),
                        cornerRadius = 10.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(
                                color = Color.BLACK,
                                size = 10.sp,
                                0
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
                        margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        padding = RectDp.EMPTY,
                        background = Background(color = Color.LTGRAY, imageUri = Uri.EMPTY),
                        border = Border(
                            color = Color.BLACK,
                            width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
                        ),
                        cornerRadius = 10.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(
                                color = Color.BLACK,
                                size = 10.sp,
                                0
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
                        margin = RectDp.EMPTY,
                        padding = RectDp.EMPTY,
                        background = Background(color = Color.LTGRAY, imageUri = Uri.EMPTY),
                        border = Border(
                            color = Color.BLACK,
                            width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)
                        ),
                        cornerRadius = 4.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(
                                color = Color.BLACK,
                                size = 10.sp,
                                0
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
                        margin = RectDp.EMPTY,
                        padding = RectDp.EMPTY,
                        background = Background(color = Color.LTGRAY, imageUri = Uri.EMPTY),
                        border = Border(
                            color = Color.BLACK,
                            width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)
                        ),
                        cornerRadius = 4.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(
                                color = Color.BLACK,
                                size = 10.sp,
                                0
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
        ),
        atomInterface = object : AtomInterface {
            // Measurement reports from the card are dropped in the preview: the contents height,
            // margin and padding passed in are neither stored nor passed on, so nothing in the
            // preview reacts to the card's measured size.
            override fun reportSpaceMeasurementResult(
                contentsHeight: Dp,
                margin: RectDp,
                padding: RectDp
            ) {
            }

            // Every event is dropped here, including the LinkAction the card builds when tapped.
            // Tapping the preview card therefore calls this method with the sample action and the
            // empty tracking category and label, and nothing follows: no link opens and no
            // analytics are sent.
            override fun event(event: AtomInterface.Event) {}
        }
    )
}
