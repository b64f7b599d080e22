/*
 * Draws one clickable card from a CardItemCViewBlueprint by splitting the blueprint between an
 * outer container and an inner content layout. CardItemC gives background, border, margin, corner
 * radius and elevation to AtomContainer. It turns a non-empty action into a click handler that
 * reports a LinkAction through AtomInterface.event. Inside the container, CardItemCContent passes
 * the image, overlay, text position, padding and both accessory lists to CardItemTextContainer and
 * stacks the three texts as that container's content. The blueprint is only read here, never
 * changed. Preview builds a full sample blueprint and pairs it with a do-nothing AtomInterface.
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
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Renders one card from a prepared blueprint. Background, border, margin, corner radius and
 * elevation go to the shared container; the background image alignment is pinned to Top, and the
 * blueprint's own textPosition is not passed to the container.
 */
@Composable
fun CardItemC(
    modifier: Modifier,
    blueprint: CardItemCViewBlueprint,
    atomInterface: AtomInterface,
) {
    // The container's own padding is always empty, because blueprint.padding is applied once, by
    // CardItemTextContainer inside CardItemCContent; passing it here as well would add the same
    // inset a second time. Margin and padding therefore sit on opposite sides of the border and
    // background. The click lambda captures the action and blueprint.actionEventTracking and only
    // sends a LinkAction event, so opening the link is up to whatever handles that event. The
    // content lambda runs with a BoxScope receiver, and that receiver is what lets
    // CardItemCContent, a BoxScope extension, be called there.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp.EMPTY,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        // An empty action leaves the card without a click handler.
        onClick = blueprint.action.takeIf { it != Action.EMPTY }?.let { action ->
            { atomInterface.event(AtomInterface.Event.LinkAction(action, blueprint.actionEventTracking)) }
        },
        content = { CardItemCContent(blueprint) }
    )
}

/**
 * Builds a sample card that sets every blueprint field. Its three texts use 16, 14 and 12 sp with
 * line counts 1, 2 and 2, and textPosition is Bottom. The image has a width value of 0.3 and a 4
 * by 6 aspect ratio. Each of the four outer corners gets one accessory: the contents accessories
 * sit at top-left and bottom-right, and the text accessories at top-right and bottom-left. Its
 * action is not Action.EMPTY, so CardItemC builds a non-null onClick for it, and a tap reaches the
 * stub event below.
 */
@Composable
private fun Preview() {
    // The overlay runs from transparent at the top to red at the bottom.
    CardItemC(
        modifier = Modifier,
        blueprint = CardItemCViewBlueprint(
            imageUri = Uri.parse("http://cdn.example/image.jpg"),
            imageAppearance = Image(
                width = 0.3f,
                aspectRatio = Ratio(width = 4f, height = 6f),
                trimType = Image.TrimType.Circumscribed,
                noImageBackgroundColor = Color.GRAY,
                errorContent = Image.ErrorContent.NoImage,
                verticalAlignment = VerticalAlignment.Center,
                cornerRadius = 0.dp
            ),
            text1 = "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            text1Appearance = Text(
                font = Font(
                    color = Color.YELLOW,
                    size = 16.sp,
                    0
                ),
                lineCount = 1,
                align = Text.Align.START
            ),
            text2 = "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
            text2Appearance = Text(
                font = Font(
                    color = Color.YELLOW,
                    size = 14.sp,
                    0
                ),
                lineCount = 2,
                align = Text.Align.START
            ),
            text3 = "テキスト3テキスト3テキスト3テキスト3テキスト3テキスト3",
            text3Appearance = Text(
                font = Font(
                    color = Color.YELLOW,
                    size = 12.sp,
                    0
                ),
                lineCount = 2,
                align = Text.Align.START
            ),
            padding = RectDp.EMPTY,
            margin = RectDp(
                top = 6.dp,
                right = 6.dp,
                bottom = 6.dp,
                left = 6.dp
            ),
            textPosition = VerticalAlignment.Bottom,
            textView1Margin = RectDp(
                top = 10.dp,
                right = 0.dp,
                bottom = 0.dp,
                left = 0.dp
            ),
            textView2Margin = RectDp(
                top = 10.dp,
                right = 10.dp,
                bottom = 0.dp,
                left = 0.dp
            ),
            textView3Margin = RectDp(
                top = 10.dp,
                right = 10.dp,
                bottom = 0.dp,
                left = 0.dp
            ),
            cornerRadius = 20.dp,
            background = Background(
                color = Color.RED,
                imageUri = Uri.parse("http://cdn.example/background.jpg")
            ),
            border = Border(
                color = Color.BLUE,
                width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
            ),
            elevation = 10.dp,
            overlayColor = OverlayColor(
                topColor = 0,
                bottomColor = Color.RED
            ),
            contentsAccessories = listOf(
                Accessory(
                    appearance = AccessoryAppearance(
                        position = AccessoryAppearance.Position.Outer.TopLeft,
                        size = SizeDp(100.dp, 60.dp),
                        margin = RectDp(top = 10.dp, right = 10.dp, bottom = 10.dp, left = 10.dp),
                        padding = RectDp.EMPTY,
                        background = Background(color = Color.LTGRAY, imageUri = Uri.EMPTY),
                        border = Border(color = Color.BLACK, width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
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
                        margin = RectDp(top = 10.dp, right = 10.dp, bottom = 10.dp, left = 10.dp),
                        padding = RectDp.EMPTY,
                        background = Background(color = Color.LTGRAY, imageUri = Uri.EMPTY),
                        border = Border(color = Color.BLACK, width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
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
                        border = Border(color = Color.BLACK, width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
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
                        border = Border(color = Color.BLACK, width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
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
            actionEventTracking = EventAnalytics("", ""),
        ),
        atomInterface = object : AtomInterface {
            // Left empty because CardItemC never calls this method. It only calls event, and it
            // does not pass atomInterface on to AtomContainer or CardItemCContent.
            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {
            }

            // Receives the LinkAction sent when the preview card is tapped and drops it, so a tap
            // in the preview has no visible effect.
            override fun event(event: AtomInterface.Event) {

            }
        }
    )
}

/**
 * The card's inner content: the image with its overlay, the three texts and the accessories.
 */
@Composable
private fun BoxScope.CardItemCContent(blueprint: CardItemCViewBlueprint) {
    // Fills the card's width, and wrapContentHeight lets its height follow its content within
    // whatever height the card is given. The blueprint's padding, text position, overlay and both
    // accessory lists are passed here and nowhere else in this file. Any change to how they are
    // laid out therefore belongs in CardItemTextContainer. The trailing lambda supplies only the
    // three texts, in the order that fixes their stacking.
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
        // The padding sits inside the full width. With the preview's textView2Margin (top 10,
        // right 10), text2 starts 10dp below text1 and its lines end 10dp short of the right edge.
        // text1's margin has no right inset, so it spans the whole width.
        AtomText(Modifier.fillMaxWidth().wrapContentHeight().padding(blueprint.textView2Margin), blueprint.text2Appearance, blueprint.text2)
        // All three AtomText calls run unconditionally, and this code has no check that skips a
        // text whose string is empty. Each text uses the line count of its own appearance. In the
        // preview, text3's appearance allows two lines while text1's allows one.
        AtomText(Modifier.fillMaxWidth().wrapContentHeight().padding(blueprint.textView3Margin), blueprint.text3Appearance, blueprint.text3)
    }
}
