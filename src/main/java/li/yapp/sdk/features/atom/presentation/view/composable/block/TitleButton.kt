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
 * Fallback height value for title-button blocks; nothing in this file reads it, so any change only
 * affects other users of the property.
 */
internal val defaultHeight = 70f

/**
 * Design-time preview with fixed sample values; the callbacks in the stub interface do nothing, so
 * taps in the preview have no effect.
 */
@Preview
@Composable
fun PreviewTitleButton() {
    TitleButton(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        blueprint = TitleButtonBlockViewBlueprint(
            background = Background(
                color = Color.GRAY,
                videoUri = Uri.EMPTY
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
            shadow = 10.dp,
            text = Text(
                font = Font(
                    color = Color.BLUE,
                    size = 20.sp,
                    style = 1
                ),
                lineClamp = 0,
                textAlignment = Text.Align.START
            ),
            button = Button(
                background = Background(
                    color = Color.YELLOW,
                    videoUri = Uri.EMPTY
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
                shadow = 4.dp,
                text = Text(
                    font = Font(
                        color = Color.RED,
                        size = 16.sp,
                        style = 0
                    ),
                    lineClamp = 0,
                    textAlignment = Text.Align.START
                ),
                disabled = false,
                isCircle = false,
                iconPosition = Button.IconPosition.END,
                horizontalAlignment = HorizontalAlignment.Left
            ),
            title = "title",
            buttonLabel = "button",
            iconImageUri = Uri.parse("https://brand.example/logo.png"),
            action = Action(
                url = Uri.parse("http://app.example/api/cell_tap"),
                mimeType = "application/json",
                data = "",
            ),
            eventAnalytics =
            EventAnalytics(
                firebaseCategory = "event_category_action",
                firebaseLabel = "event_label_action"
            ),
            buttonAction =
            Action(
                url = Uri.parse("http://app.example/button_tap.html"),
                mimeType = "text/html",
                data = ""
            ),
            buttonEventAnalytics =
            EventAnalytics(
                firebaseCategory = "event_category_button_action",
                firebaseLabel = "event_label_button_action"
            )
        ),
        atomInterface = object :
            AtomInterface {
            // Empty implementations keep the preview free of side effects while still satisfying
            // the interface.
            override fun event(event: AtomInterface.Event) {}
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
 * Renders a title on the left that takes the remaining width and a button on the right, inside a
 * container that carries the block's background, border, margins and corner radius.
 */
@Composable
internal fun TitleButton(
    modifier: Modifier,
    blueprint: TitleButtonBlockViewBlueprint,
    atomInterface: AtomInterface,
) {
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
                atomInterface.event(
                    AtomInterface.Event.Action(blueprint.action, blueprint.eventAnalytics)
                )
            }
        } else null,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The weight of 1f lets the title column absorb all space left after the button is
            // measured, so a long title wraps instead of pushing the button off screen.
            Column(
                modifier = Modifier
                    .padding(
                        end = when (blueprint.button.iconPosition) {
                            null -> 0.dp
                            else -> blueprint.button.elevation
                        }
                    )
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
            ) {
                // An empty title skips the text entirely, so no empty line takes up height in the
                // column.
                if (blueprint.title.isNotEmpty()) {
                    StyledText(
                        text = blueprint.title,
                        textStyle = blueprint.text.textStyle,
                        alignment = blueprint.text.verticalAlignment,
                        topSpace = 0.dp,
                        bottomSpace = 0.dp,
                    )
                }
            }
            // The button's click target is separate from the block's own click, with its own
            // action and analytics event.
            IEButton(
                context = LocalContext.current,
                label = blueprint.buttonLabel,
                styledText = blueprint.button.text,
                horizontalAlignment = blueprint.button.horizontalAlignment,
                cornerRadius = blueprint.button.cornerRadius,
                iconImageUri = blueprint.iconImageUri,
                background = blueprint.button.background,
                border = blueprint.button.border,
                iconPosition = blueprint.button.iconPosition,
                isCircle = blueprint.button.isCircle,
                padding = blueprint.button.padding,
                shadow = blueprint.button.shadow,
                margin = blueprint.button.margin,
                onClick =
                if (blueprint.buttonAction == null)
                    null
                else {
                    {
                        atomInterface.event(
                            AtomInterface.Event.Action(
                                blueprint.buttonAction,
                                blueprint.buttonEventAnalytics
                            )
                        )
                    }
                }
            )
        }
    }
}
