package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.graphics.Color
import android.net.Uri
import androidx.compose.runtime.Composable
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
 * Draws one card item as a single AtomContainer. Background, border, margin, corner radius and
 * elevation come straight from the blueprint, and CardItemBContent fills the body. When an action
 * is present, the whole card is one click target.
 */
@Composable
fun CardItemB(
    modifier: Modifier,
    blueprint: CardItemBViewBlueprint,
    atomInterface: AtomInterface
) {
// The container gets zero padding and always aligns content to the top, whatever the blueprint's
// own padding and contentVerticalAlignment say. Any inner spacing or centring must therefore
// happen inside CardItemBContent. If you change these arguments here, that spacing is applied a
// second time.
AtomContainer(
    modifier,
    background = blueprint.background,
    contentVerticalAlignment = VerticalAlignment.Top,
    border = blueprint.border,
    margin = blueprint.margin,
    padding = RectDp.EMPTY,
    cornerRadius = blueprint.cornerRadius,
    elevation = blueprint.elevation,
    // Only clickable when the blueprint carries a non-empty action
    actionHandler = blueprint.action.takeIf { action -> action != Action.EMPTY }?.let { action ->
        {
            // The action captured here has already passed the non-EMPTY check above, so only a
            // real action reaches the interface. The blueprint's eventAnalytics is sent with every
            // tap, so each click reports analytics as well as triggering navigation.
            atomInterface.event(
                AtomInterface.Event.ActionEvent(
                    action = action,
                    eventAnalytics = blueprint.eventAnalytics
                )
            )
        }
    }, content = { CardItemBContent(blueprint) }
)}

/**
 * This preview is for the IDE only. Being private, it is not reachable from other files.
 */
@Preview
@Composable
private fun Preview() {
    // The sample values are chosen so that the preview exercises most of the layout paths. It has
    // two accessories in both the top and bottom lists, each at a different outer corner. It has a
    // non-zero border on every side, a corner radius, elevation, and two text blocks limited to 1
    // and 2 lines. The overlay has alpha 0, which leaves it fully transparent. The action is
    // non-EMPTY, so the preview card is built as clickable.
    val previewBlueprint = CardItemBViewBlueprint(
        imageUri = Uri.parse("http://images.example/image.jpg"),
        image = Image(
            maxWidthPercentage = 0.3f,
            ratio = Ratio(4f, 6f),
            trimType = Image.TrimType.Circumscribed,
            startMargin = 0.dp,
            alignment = VerticalAlignment.Center,
            errorContent = Image.ErrorContent.NoImage,
            background = 0xFF888888.toInt(),
        ),
        title = "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
        titleAppearance = Text(
            font = Font(
                color = Color.YELLOW,
                size = 16.sp,
                alignment = 0
            ),
            singleLine = 1,
            multiLineAlign = Text.Align.START
        ),
        subTitle = "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
        subTitleAppearance = Text(
            font = Font(
                color = Color.YELLOW,
                size = 14.sp,
                alignment = 0
            ),
            singleLine = 2,
            multiLineAlign = Text.Align.START
        ),
        margin = RectDp.EMPTY,
        padding = RectDp(6.dp, 6.dp, 6.dp, 6.dp),
        contentVerticalAlignment = VerticalAlignment.Center,
        textMargin = RectDp(10.dp, 0.dp, 0.dp, 0.dp),
        textPadding = RectDp(10.dp, 10.dp, 0.dp, 0.dp),
        cornerRadius = 20.dp,
        background = Background(
            color = 0xFFFF0000.toInt(),
            uri = Uri.parse("http://images.example/background.jpg")
        ),
        border = Border(
            color = 0xFF0000FF.toInt(),
            width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
        ),
        elevation = 10.dp,
        overlayColor = OverlayColor(
            color = 0xFFFF0000.toInt(),
            alpha = 0
        ),
        topAccessories = listOf(
            Accessory(
                appearance = AccessoryAppearance(
                    position = AccessoryAppearance.Position.Outer.TopLeft,
                    size = SizeDp(100.dp, 60.dp),
                    padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                    margin = RectDp.EMPTY,
                    background = Background(
                        color = 0xFFCCCCCC.toInt(),
                        uri = Uri.EMPTY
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
                            alignment = 0
                        ),
                        singleLine = 0,
                        multiLineAlign = Text.Align.CENTER
                    ),
                    contentVerticalAlignment = VerticalAlignment.Center
                ),
                text = "アクセサリ"
            ),
            Accessory(
                appearance = AccessoryAppearance(
                    position = AccessoryAppearance.Position.Outer.BottomRight,
                    size = SizeDp(100.dp, 60.dp),
                    padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                    margin = RectDp.EMPTY,
                    background = Background(
                        color = 0xFFCCCCCC.toInt(),
                        uri = Uri.EMPTY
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
                            alignment = 0
                        ),
                        singleLine = 0,
                        multiLineAlign = Text.Align.CENTER
                    ),
                    contentVerticalAlignment = VerticalAlignment.Center
                ),
                text = "アクセサリ"
            )
        ),
        bottomAccessories = listOf(
            Accessory(
                appearance = AccessoryAppearance(
                    position = AccessoryAppearance.Position.Outer.TopRight,
                    size = SizeDp(80.dp, 40.dp),
                    padding = RectDp.EMPTY,
                    margin = RectDp.EMPTY,
                    background = Background(
                        color = 0xFFCCCCCC.toInt(),
                        uri = Uri.EMPTY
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
                            alignment = 0
                        ),
                        singleLine = 0,
                        multiLineAlign = Text.Align.CENTER
                    ),
                    contentVerticalAlignment = VerticalAlignment.Center
                ),
                text = "アクセサリ"
            ),
            Accessory(
                appearance = AccessoryAppearance(
                    position = AccessoryAppearance.Position.Outer.BottomLeft,
                    size = SizeDp(80.dp, 40.dp),
                    padding = RectDp.EMPTY,
                    margin = RectDp.EMPTY,
                    background = Background(
                        color = 0xFFCCCCCC.toInt(),
                        uri = Uri.EMPTY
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
                            alignment = 0
                        ),
                        singleLine = 0,
                        multiLineAlign = Text.Align.CENTER
                    ),
                    contentVerticalAlignment = VerticalAlignment.Center
                ),
                text = "アクセサリ"
            )
        ),
        action = Action(
            uri = Uri.parse("https://www.google.com"),
            mime = "text/html",
            relation = "alternate"
        ),
        eventAnalytics = EventAnalytics(
            uniqueID = "",
            pageUniqueID = ""
        )
    )

    // A bare Modifier is passed, so the card's size comes only from its own content and the
    // blueprint margin.
    CardItemB(
        modifier = Modifier,
        atomInterface = object : AtomInterface {
            // Events are discarded, so tapping the card in the preview does nothing.
            override fun event(event: AtomInterface.Event) {}
            // Measurement results are ignored, because no host in the preview uses the reported
            // height, margin or padding.
            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {}
        },
        blueprint = previewBlueprint
    )
}
