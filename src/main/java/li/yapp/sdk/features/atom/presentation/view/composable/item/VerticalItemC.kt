/*
 * Draws one vertical list item from a VerticalItemCViewBlueprint, with every visual setting read
 * from that blueprint. AtomContainer gives the outer box and handles taps.
 * VerticalItemContentLayout places an image, a full-width column of three texts, three groups of
 * accessories and a disclosure indicator inside that box. When the item is tapped, the blueprint's
 * action and its tracking data go to the AtomInterface as a LinkAction event. A private preview
 * builds a sample blueprint and draws it with an AtomInterface that does nothing.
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
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayout
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Turns a blueprint into the composed item; the caller's modifier goes only to the outer
 * container. atomInterface is used only inside the click lambda, so nothing is sent to it while
 * the item is composed. The lambda is built only when the blueprint's action is not equal to
 * Action.EMPTY. Each tap then sends one LinkAction event that carries both that action and
 * blueprint.actionEventTracking.
 */
@Composable
fun VerticalItemC(
    modifier: Modifier,
    blueprint: VerticalItemCViewBlueprint,
    atomInterface: AtomInterface
) {
    // The container always aligns to the top; margin, padding, corner radius and elevation are
    // taken from the blueprint unchanged. The image, the three texts, the accessories and the
    // disclosure indicator are laid out by VerticalItemContentLayout.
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
        // The inner layout fills the container's width and wraps its height. Its start and end
        // spacing come from the outer edges of the text stack: the top margin of the first text
        // and the bottom margin of the third. The same two margins are also applied below as
        // padding on those two texts. The image gets its own margin as an argument instead of a
        // padding modifier, and the three accessory lists are passed on as they are.
        VerticalItemContentLayout(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            imagePosition = blueprint.imageViewPosition,
            disclosureIndicatorAppearance = blueprint.disclosureIndicator,
            spacingStart = blueprint.textView1Margin.top.composeDp,
            spacingEnd = blueprint.textView3Margin.bottom.composeDp,
            imageContent = { AtomImage(Modifier.fillMaxWidth(), blueprint.imageUri, blueprint.imageAppearance, blueprint.imageViewMargin) },
            textContent = {
                Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                    // The three texts stack in a plain Column in the order 1, 2, 3, each at full
                    // width. Each text's blueprint margin becomes its own padding, so the gap
                    // between two texts is the bottom of one margin plus the top of the next. The
                    // first text's top margin is also the value given as spacingStart.
                    AtomText(Modifier.fillMaxWidth().padding(blueprint.textView1Margin), blueprint.text1Appearance, blueprint.text1)
                    // The middle text takes only its own margin and appearance; unlike the first
                    // and third, none of its margin values go to the layout's spacing arguments.
                    AtomText(Modifier.fillMaxWidth().padding(blueprint.textView2Margin), blueprint.text2Appearance, blueprint.text2)
                    // The third text's bottom margin is also passed as spacingEnd, so changing
                    // textView3Margin affects both this padding and the layout's end spacing.
                    AtomText(Modifier.fillMaxWidth().padding(blueprint.textView3Margin), blueprint.text3Appearance, blueprint.text3)
                }
            },
            contentsAccessories = blueprint.contentsAccessories,
            imageAccessories = blueprint.imageAccessories,
            textAccessories = blueprint.textAccessories,
        )
    }
}

/**
 * Preview only: it is private, takes no arguments and draws the item with fixed sample data, so
 * nothing outside this file can call it.
 */
@Preview
@Composable
private fun Preview() {

    // The sample blueprint fills every field so that each part of the layout shows up. The image
    // sits at the TOP position with a 16:9 aspect ratio and a circumscribed trim. The texts use
    // sizes of 16, 14 and 12 sp with line counts of 4, 2 and 2. Each of the three accessory lists
    // holds exactly one accessory: an outer bottom-right one for the contents, an inner top-right
    // one for the image, and an outer left-top one for the text. The disclosure indicator is
    // placed at TEXT_CONTENTS with a blue tint and a 30 dp icon. The same positional RectDp values
    // are used for all three text margins.
    val blueprint = VerticalItemCViewBlueprint(
        imageUri = Uri.parse("http://image-host.example/image.jpg"),
        imageAppearance = Image(
            width = 0.3f,
            aspectRatio = Ratio(width = 16f, height = 9f),
            trimType = Image.TrimType.Circumscribed,
            cornerRadius = 0.dp,
            verticalAlignment = VerticalAlignment.Center,
            errorContent = Image.ErrorContent.NoImage,
            noImageBackgroundColor = Color.GRAY
        ),
        text1 = "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
        text1Appearance = Text(
            font = Font(
                color = Color.YELLOW,
                size = 16.sp,
                0,
            ),
            lineCount = 4,
            align = Text.Align.START
        ),
        text2 = "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
        text2Appearance = Text(
            font = Font(
                color = Color.YELLOW,
                size = 14.sp,
                0,
            ),
            lineCount = 2,
            align = Text.Align.START
        ),
        text3 = "テキスト3テキスト3テキスト3テキスト3テキスト3テキスト3",
        text3Appearance = Text(
            font = Font(
                color = Color.YELLOW,
                size = 12.sp,
                0,
            ),
            lineCount = 2,
            align = Text.Align.START
        ),
        margin = RectDp.EMPTY,
        padding = RectDp(
            top = 6.dp,
            left = 6.dp,
            right = 6.dp,
            bottom = 6.dp
        ),
        imageViewMargin = RectDp(
            top = 0.dp,
            left = 0.dp,
            right = 0.dp,
            bottom = 0.dp
        ),
        imageViewPosition = VerticalItemImagePosition.TOP,
        textView1Margin = RectDp(
            0.dp,
            10.dp,
            0.dp,
            0.dp
        ),
        textView2Margin = RectDp(
            0.dp,
            10.dp,
            0.dp,
            0.dp
        ),
        textView3Margin = RectDp(
            0.dp,
            10.dp,
            0.dp,
            0.dp
        ),
        cornerRadius = 20.dp,
        background = Background(
            color = Color.RED,
            imageUri = Uri.parse("http://image-host.example/background.jpg"),
        ),
        border = Border(
            color = Color.BLUE,
            width = RectDp(
                top = 4.dp,
                left = 4.dp,
                right = 4.dp,
                bottom = 4.dp
            )
        ),
        elevation = 10.dp,
        disclosureIndicator = DisclosureIndicatorAppearance(
            position = DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
            iconImageUri = Uri.EMPTY,
            iconColor = DisclosureIndicatorAppearance.IconColor.Tint(Color.BLUE),
            iconSize = 30.dp,
            contentMargin = 10.dp
        ),
        contentsAccessories = listOf(
            Accessory(
                appearance = AccessoryAppearance(
                    position = AccessoryAppearance.Position.Outer.BottomRight,
                    size = SizeDp(80.dp, 40.dp),
                    margin = RectDp(top=10.dp, right=10.dp, bottom=10.dp, left=10.dp),
                    padding = RectDp.EMPTY,
                    background = Background(
                        color = Color.LTGRAY,
                        imageUri = Uri.EMPTY
                    ),
                    border = Border(
                        color = Color.BLACK,
                        width = RectDp(top=1.dp, right=1.dp, bottom=1.dp, left=1.dp)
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
        imageAccessories = listOf(
            Accessory(
                appearance = AccessoryAppearance(
                    position = AccessoryAppearance.Position.Inner.TopRight,
                    size = SizeDp(100.dp, 60.dp),
                    margin = RectDp(top=10.dp, right=10.dp, bottom=10.dp, left=10.dp),
                    padding = RectDp.EMPTY,
                    background = Background(
                        color = Color.LTGRAY,
                        imageUri = Uri.EMPTY
                    ),
                    border = Border(
                        color = Color.BLACK,
                        width = RectDp(top=4.dp, right=4.dp, bottom=4.dp, left=4.dp)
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
                    textVerticalPosition =  VerticalAlignment.Center
                ),
                label = "アクセサリ"
            )
        ),
        textAccessories = listOf(
            Accessory(
                appearance = AccessoryAppearance(
                    position = AccessoryAppearance.Position.Outer.LeftTop,
                    size = SizeDp(80.dp, 40.dp),
                    margin = RectDp(top=10.dp, right=10.dp, bottom=10.dp, left=10.dp),
                    padding = RectDp.EMPTY,
                    background = Background(
                        color = Color.LTGRAY,
                        imageUri = Uri.EMPTY
                    ),
                    border = Border(
                        color = Color.BLACK,
                        width = RectDp(top=1.dp, right=1.dp, bottom=1.dp, left=1.dp)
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
            rel = "alternate",
        ),
        actionEventTracking = EventAnalytics("", "")
    )

    // A bare Modifier is passed, so the blueprint alone sets the preview's spacing. Its margin is
    // RectDp.EMPTY and its padding is 6 dp on every side. A 4 dp blue border, a 20 dp corner
    // radius and a 10 dp elevation are drawn around the content.
    VerticalItemC(
        modifier = Modifier,
        blueprint = blueprint,
        atomInterface = object: AtomInterface {
            // The body is empty, so a tap on the preview builds the LinkAction event and then
            // drops it; no link is opened and nothing is tracked.
            override fun event(event: AtomInterface.Event) { }
            // This method must be implemented because it is part of AtomInterface. Its body is
            // empty, so any content height, margin and padding reported through it while the
            // preview draws are thrown away.
            override fun reportSpaceMeasurementResult(
                contentsHeight: Dp,
                margin: RectDp,
                padding: RectDp
            ) {
            }
        }
    )

}
