/*
 * Renders a title block with a button beside it: the title and an optional button sit in one
 * vertically centred row inside a container styled by the blueprint. A tap on the container and a
 * tap on the button each send a LinkAction event to the AtomInterface, each with its own action
 * and analytics, but only when that action has one. The row's measured width is stored in a
 * remembered state that caps the button's width on the next composition, while the title takes
 * whatever width is left. The preview wires in an AtomInterface that ignores every call.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButton
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Room kept beside the button, in dp: the button may grow to the row width less the gap and this
 * value.
 */
internal val defaultHeight = 70f

/**
 * Builds a blueprint with both actions and their analytics set, so the container and the button
 * both get click handlers in the preview.
 */
@Preview
@Composable
fun PreviewTitleButton() {
    // The modifier fills the width so the row has a real width to measure and the button cap can
    // be computed.
    TitleButton(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        blueprint = TitleButtonBlockViewBlueprint(
            background = Background(
                color = Color.GRAY,
                imageUri = Uri.EMPTY
            ),
            border = Border(
                color = Color.WHITE,
                width = RectDp(
                    1.dp, 1.dp,
                    1.dp, 1.dp
                )
            ),
            margin = RectDp(
                10.dp, 4.dp,
                10.dp, 4.dp
            ),
            padding = RectDp(
                10.dp, 10.dp,
                10.dp, 10.dp
            ),
            elevation = 10.dp,
            cornerRadius = 10.dp,
            gap = 10.dp,
            titleAppearance = Text(
                font = Font(
                    color = Color.BLUE,
                    size = 20.sp,
                    typeface = 1
                ),
                lineCount = 0,
                align = Text.Align.START
            ),
            buttonAppearance = Button(
                background = Background(
                    color = Color.YELLOW,
                    imageUri = Uri.EMPTY
                ),
                border = Border(
                    color = Color.BLACK,
                    width = RectDp(
                        2.dp, 2.dp,
                        2.dp, 2.dp
                    )
                ),
                margin = RectDp.EMPTY,
                padding = RectDp(
                    4.dp, 4.dp,
                    4.dp, 4.dp
                ),
                elevation = 10.dp,
                cornerRadius = 10.dp,
                gap = 4.dp,
                text = Text(
                    font = Font(
                        color = Color.RED,
                        size = 16.sp,
                        typeface = 0
                    ),
                    lineCount = 0,
                    align = Text.Align.START
                ),
                textHidden = false,
                iconHidden = false,
                iconPosition = Button.IconPosition.END,
                align = HorizontalAlignment.Left
            ),
            titleText = "title",
            buttonText = "button",
            buttonIcon = Uri.parse("https://brand.example/logo.png"),
            action = Action(
                uri = Uri.parse("http://app.example/api/cell_tap"),
                mimeType = "application/json",
                rel = "",
            ),
            eventTrackingForAction =
            EventAnalytics(
                category = "event_category_action",
                label = "event_label_action"
            ),
            buttonAction =
            Action(
                uri = Uri.parse("http://app.example/button_tap.html"),
                mimeType = "text/html",
                rel = ""
            ),
            eventTrackingForButtonAction =
            EventAnalytics(
                category = "event_category_button_action",
                label = "event_label_button_action"
            )
        ),
        atomInterface = object :
            AtomInterface {
            // Events are dropped, so taps do nothing in the preview.
            override fun event(event: AtomInterface.Event) {}
            // Measurement reports are ignored here, and this block never calls this method itself.
            override fun reportSpaceMeasurementResult(
                contentsHeight: Dp,
                margin: RectDp,
                padding: RectDp
            ) {
            }
        }
    )
}

/**
 * Needs atomInterface because both the container tap and the button tap are reported through it,
 * not handled locally.
 */
@Composable
internal fun TitleButton(
    modifier: Modifier,
    blueprint: TitleButtonBlockViewBlueprint,
    atomInterface: AtomInterface,
) {
    // The onClick lambda is built only when blueprint.action.hasAction is true and is null
    // otherwise.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        elevation = blueprint.elevation,
        cornerRadius = blueprint.cornerRadius,
        onClick = if (blueprint.action.hasAction) {
            {
                // The event carries both the action and its analytics, so one call lets the
                // interface act on the link and record the tap.
                atomInterface.event(
                    AtomInterface.Event.LinkAction(blueprint.action, blueprint.eventTrackingForAction)
                )
            }
        } else null,
    ) {
        // Density converts the row's measured pixel width into dp, the unit used for the gap and
        // defaultHeight.
        val density = LocalDensity.current
        // The widest the button may grow: the row width less the gap and defaultHeight. Unbounded
        // until the row has been measured.
        var buttonMaxWidth by remember { mutableStateOf(Dp.Infinity) }
        // Example: a row measured at 720 px on a 2x screen is 360 dp, so with a 10 dp gap the cap
        // becomes 360 - 10 - 70 = 280 dp. Writing the state triggers a recomposition that applies
        // the new cap, so the first frame lays the button out with no limit.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .onSizeChanged { size ->
                    buttonMaxWidth = with(density) { size.width.toDp() } -
                        blueprint.gap.composeDp - Dp(defaultHeight)
                },
        ) {
            // The weight of 1f lets the title absorb all space left after the button is measured,
            // so a long title wraps instead of pushing the button off screen.
            AtomText(
                modifier = Modifier.weight(1f, true).wrapContentHeight(),
                appearance = blueprint.titleAppearance,
                text = blueprint.titleText,
            )
            // The gap and the button are left out when the button shows neither text nor icon.
            if (!blueprint.buttonAppearance.textHidden || !blueprint.buttonAppearance.iconHidden) {
                // The spacer uses the same gap value that is subtracted in the width cap, so the
                // cap already counts the space it takes.
                Spacer(modifier = Modifier.width(blueprint.gap.composeDp))
                // wrapContentWidth sizes the button to its label and icon, and widthIn then keeps
                // it no wider than the measured cap, so a long label cannot crowd out the title
                // entirely.
                AtomButton(
                    modifier = Modifier
                        .wrapContentWidth()
                        .widthIn(max = buttonMaxWidth)
                        .wrapContentHeight(),
                    appearance = blueprint.buttonAppearance,
                    label = blueprint.buttonText,
                    iconImageUri = blueprint.buttonIcon,
                    onClick = if (blueprint.buttonAction.hasAction) {
                        {
                            // A button tap reports buttonAction with eventTrackingForButtonAction,
                            // which are separate from the container's action. If buttonAction has
                            // no action, the button gets a null handler.
                            atomInterface.event(
                                AtomInterface.Event.LinkAction(
                                    blueprint.buttonAction,
                                    blueprint.eventTrackingForButtonAction
                                )
                            )
                        }
                    } else null,
                )
            }
        }
    }
}
