package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.graphics.Color
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.net.toUri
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
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** HorizontalItemCを表示します
 * @param modifier レイアウトやアニメーションを設定するModifier
 * @param blueprint 表示内容
 */
@Composable
internal fun HorizontalItemC(
    modifier: Modifier,
    blueprint: HorizontalItemCViewBlueprint,
    atomInterface: AtomInterface,
) {
    // The container is pinned to top alignment and takes box styling only from the blueprint; the
    // click handler is built only when the action is not Action.EMPTY, so a null handler leaves
    // the whole item without a click target rather than one that does nothing.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        // An EMPTY action means the item is not clickable
        onClickHandler = blueprint.action.takeIf { it != Action.EMPTY }?.let { HorizontalItemCClickHandler(atomInterface, it, blueprint) },
    ) {
        // Text, image and the accessory lists are all laid out inside this content call, so any
        // new blueprint field that should appear on screen has to be read there, not on the
        // container.
        HorizontalItemCAccessoryContent(blueprint)
    }
}

/**
 * This preview fills every accessory slot (outer bottom-left, inner bottom-center, outer
 * right-top) so all three placement lists can be checked together; the image width of 0.3 with a
 * 4:3 ratio leaves most of the row to the three text blocks.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Text one is limited to one line and texts two and three to two lines each, and every sample
    // string is long enough to overflow, so truncation can be seen for each of them.
    HorizontalItemC(
        modifier = Modifier,
        blueprint = HorizontalItemCViewBlueprint(
            Uri.parse("http://sample.example/image.jpg"),
            Image(
                width = 0.3f,
                ratio = Ratio(4f, 3f),
                trimType = Image.TrimType.Circumscribed,
                cornerRadius = 0.dp,
                verticalAlignment = VerticalAlignment.Center,
                errorContent = Image.ErrorContent.NoImage,
                color = Color.GRAY
            ),
            "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            Text(
                font = Font(Color.YELLOW, 16.sp, 0),
                lines = 1,
                align = Text.Align.START
            ),
            "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
            Text(
                font = Font(Color.YELLOW, 14.sp, 0),
                lines = 2,
                align = Text.Align.START
            ),
            "テキスト3テキスト3テキスト3テキスト3テキスト3テキスト3",
            Text(
                font = Font(Color.YELLOW, 12.sp, 0),
                lines = 2,
                align = Text.Align.START
            ),
            margin = RectDp.EMPTY,
            padding = RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            imagePadding = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
            imagePosition = HorizontalItemImagePosition.START,
            imageMargin = RectDp(10.dp, 0.dp, 0.dp, 0.dp),
            textPadding = RectDp(10.dp, 10.dp, 0.dp, 0.dp),
            accessoryMargin = RectDp(10.dp, 10.dp, 0.dp, 0.dp),
            cornerRadius = 20.dp,
            background = Background(Color.RED, Uri.parse("http://sample.example/background.jpg")),
            border = Border(Color.BLUE, RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
            elevation = 10.dp,
            disclosureIndicator = DisclosureIndicatorAppearance(
                position = DisclosureIndicatorAppearance.Position.CONTENTS,
                icon = Uri.EMPTY,
                color = DisclosureIndicatorAppearance.IconColor.Tint(Color.BLUE),
                size = 30.dp,
                margin = 10.dp
            ),
            layoutDownPositionAccessories = listOf(
                Accessory(
                    AccessoryAppearance(
                        position = AccessoryAppearance.Position.Outer.BottomLeft,
                        size = SizeDp(80.dp, 40.dp),
                        margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        padding = RectDp.EMPTY,
                        background = Background(Color.LTGRAY, Uri.EMPTY),
                        border = Border(Color.BLACK, RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                        cornerRadius = 4.dp,
                        elevation = 0.dp,
                        title = Text(
                            font = Font(Color.BLACK, 10.sp, 0),
                            lines = 0,
                            align = Text.Align.CENTER
                        ),
                        gravity = VerticalAlignment.Center
                    ),
                    title = "アクセサリ"
                )
            ),
            layoutDownInnerPositionAccessories = listOf(
                Accessory(
                    AccessoryAppearance(
                        position = AccessoryAppearance.Position.Inner.BottomCenter,
                        size = SizeDp(80.dp, 40.dp),
                        margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        padding = RectDp.EMPTY,
                        background = Background(Color.LTGRAY, Uri.EMPTY),
                        border = Border(Color.BLACK, RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                        cornerRadius = 4.dp,
                        elevation = 0.dp,
                        title = Text(
                            font = Font(Color.BLACK, 10.sp, 0),
                            lines = 0,
                            align = Text.Align.CENTER
                        ),
                        gravity = VerticalAlignment.Center
                    ),
                    title = "アクセサリ"
                )
            ),
            layoutRightPositionAccessories = listOf(
                Accessory(
                    AccessoryAppearance(
                        position = AccessoryAppearance.Position.Outer.RightTop,
                        size = SizeDp(80.dp, 40.dp),
                        margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        padding = RectDp.EMPTY,
                        background = Background(Color.LTGRAY, Uri.EMPTY),
                        border = Border(Color.BLACK, RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                        cornerRadius = 4.dp,
                        elevation = 0.dp,
                        title = Text(
                            font = Font(Color.BLACK, 10.sp, 0),
                            lines = 0,
                            align = Text.Align.CENTER
                        ),
                        gravity = VerticalAlignment.Center
                    ),
                    title = "アクセサリ"
                )
            ),
            action = Action("https://www.google.com".toUri(), "text/html", "alternate"),
            eventAnalytics = EventAnalytics("", "")
        ),
        atomInterface = object : AtomInterface {
            // Events are dropped in the preview, so a tap on the sample action does not navigate
            // anywhere.
            override fun event(event: AtomInterface.Event) {
            }

            // Measurement reports are ignored here; the preview renders the same whether or not
            // anything receives the measured height.
            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {
            }
        }
    )
}
