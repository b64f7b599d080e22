package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.graphics.Color
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text as TextAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Renders one text item from a prepared blueprint. All layout values come from the blueprint
 * unchanged, and every user interaction leaves through atomInterface.event rather than being
 * handled here.
 */
@Composable
@Suppress("FunctionName")
fun TextItemA(
    modifier: Modifier,
    blueprint: TextItemAViewBlueprint,
    atomInterface: AtomInterface,
) {
    // The container owns background, border, margin, padding, corner radius and elevation, so the
    // contents draw only text and indicator. Vertical alignment is fixed to Top here; the text
    // itself is centred vertically inside its row instead. The click event carries the whole
    // blueprint along with the action.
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
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(blueprint.textViewMargin),
                text = blueprint.annotatedText,
                horizontalAlignment = blueprint.text.align,
                verticalAlignment = Alignment.CenterVertically,
            )
            DisclosureIndicator(
                appearance = blueprint.disclosureIndicator,
                borderColor = blueprint.border?.color,
            )
        },
    )
}

/**
 * Design-time sample only. The accessories list is filled in but this composable never reads it,
 * so it has no effect on what is drawn here.
 */
@Suppress("FunctionName")
@Composable
@Preview
private fun Preview() {
    // The text's weight of 1f makes it take the row width left over after the disclosure
    // indicator, so the indicator keeps its own 30 by 10 dp size and long text wraps instead of
    // pushing it out. The border colour is passed on so the indicator can match the frame.
    TextItemA(
        modifier = Modifier,
        blueprint = TextItemAViewBlueprint(
            annotatedText = "\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81",
            text = TextAppearance(
                font = Font(Color.YELLOW, fontSize = 16.sp, 0),
                maxLinesNumber = 4,
                align = TextAppearance.Align.START,
            ),
            margin = RectDp.EMPTY,
            padding = RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            textViewMargin = RectDp(10.dp, 0.dp, 0.dp, 0.dp),
            cornerRadius = 20.dp,
            background = Background(
                color = Color.RED,
                imageURI = Uri.parse("http://sample.example/background.jpg")
            ),
            border = Border(
                color = Color.BLUE,
                width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
            ),
            elevation = 10.dp,
            disclosureIndicator = DisclosureIndicatorAppearance(
                position = DisclosureIndicatorAppearance.Position.CONTENTS,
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
                        text = TextAppearance(
                            font = Font(Color.BLACK, fontSize = 10.sp, 0),
                            maxLinesNumber = 0,
                            align = TextAppearance.Align.CENTER,
                        ),
                        verticalAlignment = VerticalAlignment.Center
                    ),
                    action = "\u30a2\u30af\u30bb\u30b5\u30ea"
                )
            ),
            action = Action(
                uri = Uri.parse("https://www.google.com"),
                mimeType = "text/html",
                tag = "",
            ),
            trackingParameter = EventAnalytics("", ""),
        ),
        atomInterface = object : AtomInterface {
            // Preview stub: measurement reports and events are dropped, so clicks in the preview
            // do nothing.
            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) = Unit
            override fun event(event: AtomInterface.Event) = Unit
        }
    )
}
