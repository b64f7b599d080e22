/*
 * Draws a text-only item by nesting HorizontalItemContentLayout inside AtomContainer. The
 * container takes the blueprint's background, border, margin, padding, corner radius and
 * elevation. The layout gets the text, the text view margin, the disclosure indicator and the
 * contents accessories. The image slot is an empty composable and the image and text accessory
 * lists are always empty, so contents accessories are the only accessories that can appear. A tap
 * turns the blueprint's action and event tracking into AtomInterface.Event.LinkAction and hands it
 * to atomInterface.event. The private preview supplies a sample blueprint and an AtomInterface
 * whose members do nothing.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.graphics.Color
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.unit.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayout
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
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
 * Takes all its content and styling from blueprint. The caller's modifier reaches only
 * AtomContainer, while the inner layout and the text start from a fresh Modifier, so nothing the
 * caller chains is applied to the text's own modifier. atomInterface is used only inside the click
 * lambda, which is rebuilt from blueprint.action on each composition. When blueprint.action equals
 * Action.EMPTY, no lambda is created and atomInterface is not touched at all.
 */
@Composable
@Suppress("FunctionName")
fun TextItemA(
    modifier: Modifier,
    blueprint: TextItemAViewBlueprint,
    atomInterface: AtomInterface,
) {
    // The container owns background, border, margin, padding, corner radius and elevation, so the
    // contents draw only text and indicator. Vertical alignment is fixed to Top here. The text
    // item is a horizontal layout without an image: HorizontalItemContentLayout gets no image
    // width and places the text with the contents accessories and the disclosure indicator.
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
        // The image arguments are fixed values, not blueprint data: spacing 0f, START position and
        // an empty imageContent, so nothing is drawn in the image slot. The text view margin is
        // used twice. All four sides pad the AtomText after fillMaxWidth, so the padding sits
        // inside the full width. Its top and bottom, read through composeDp, also become the
        // disclosure indicator's top and bottom padding. Changing textViewMargin therefore shifts
        // the text and the indicator's vertical spacing together.
        HorizontalItemContentLayout(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            spacingBetweenImageAndText = 0f,
            imagePosition = HorizontalItemImagePosition.START,
            disclosureIndicatorAppearance = blueprint.disclosureIndicator,
            disclosureIndicatorPaddingTop = blueprint.textViewMargin.top.composeDp,
            disclosureIndicatorPaddingBottom = blueprint.textViewMargin.bottom.composeDp,
            imageContent = {},
            textContent = {
                AtomText(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(blueprint.textViewMargin),
                    appearance = blueprint.textAppearance,
                    text = blueprint.text,
                )
            },
            contentsAccessories = blueprint.contentsAccessories,
            imageAccessories = emptyList(),
            textAccessories = emptyList(),
        )
    }
}

/**
 * Design-time sample only, with one contents accessory and a disclosure indicator beside the
 * whole contents.
 */
@Suppress("FunctionName")
@Composable
@Preview
private fun Preview() {
    // The text takes the row width left over after the disclosure indicator, so the indicator
    // keeps its own 30 dp size and 10 dp margin and long text wraps instead of pushing it out.
    TextItemA(
        modifier = Modifier,
        blueprint = TextItemAViewBlueprint(
            text = "\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81",
            textAppearance = TextAppearance(
                font = Font(Color.YELLOW, size = 16.sp, 0),
                lineCount = 4,
                align = TextAppearance.Align.START,
            ),
            margin = RectDp.EMPTY,
            padding = RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            textViewMargin = RectDp(10.dp, 0.dp, 0.dp, 0.dp),
            cornerRadius = 20.dp,
            background = Background(
                color = Color.RED,
                imageUri = Uri.parse("http://sample.example/background.jpg")
            ),
            border = Border(
                color = Color.BLUE,
                width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
            ),
            elevation = 10.dp,
            disclosureIndicator = DisclosureIndicatorAppearance(
                position = DisclosureIndicatorAppearance.Position.CONTENTS,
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
                        text = TextAppearance(
                            font = Font(Color.BLACK, size = 10.sp, 0),
                            lineCount = 0,
                            align = TextAppearance.Align.CENTER,
                        ),
                        textVerticalPosition = VerticalAlignment.Center
                    ),
                    label = "\u30a2\u30af\u30bb\u30b5\u30ea"
                )
            ),
            action = Action(
                uri = Uri.parse("https://www.google.com"),
                mimeType = "text/html",
                rel = "",
            ),
            actionEventTracking = EventAnalytics("", ""),
        ),
        atomInterface = object : AtomInterface {
            // Preview stub. TextItemA passes atomInterface to nothing but its click lambda, so
            // this measurement callback is not reached from the item and simply returns Unit.
            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) = Unit
            // Receives the LinkAction built from the sample action and its empty EventAnalytics
            // when the preview item is clicked, provided that action is not Action.EMPTY. It
            // discards the event, so a tap at design time goes no further.
            override fun event(event: AtomInterface.Event) = Unit
        }
    )
}
