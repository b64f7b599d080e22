/*
 * Renders a button block: the block's appearance configures a container (alignment, margin,
 * padding, background, corners, elevation, border), and an AtomButton inside it shows the block's
 * text and icon. The button's width follows the appearance's width setting, and a tap reaches
 * AtomInterface as a LinkAction event only when the block has an action.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButton
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class ButtonBlockViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // Non-button blueprints throw InvalidParameterException; otherwise bp is the typed
        // blueprint read below.
        val bp = blueprint as? ButtonBlockViewBlueprint
            ?: throw InvalidParameterException("ButtonBlockViewBuilder only supports ButtonBlockViewBlueprint.")

        // with puts the appearance's fields in scope, so margin, padding, background and the
        // others below come from the same ButtonBlockAppearance as bp.appearance.
        with((blueprint as ButtonBlockViewBlueprint).appearance) {
            // The container places the button horizontally by buttonAlignment and always pins it
            // to the top; the caller's modifier goes on the container, not on the button.
            AtomContainer(
                modifier = modifier,
                contentAlignment = buttonAlignment.composeAlignment,
                verticalAlignment = VerticalAlignment.Top,
                margin = margin,
                padding = padding,
                background = background,
                cornerRadius = cornerRadius,
                elevation = elevation,
                border = border,
            ) {
                // CONTENT leaves the button at its natural width; FULL stretches it across the
                // width the container gives its content.
                val buttonModifier = when (bp.appearance.buttonWidthSetting) {
                    ButtonBlockAppearance.ButtonWidthSetting.CONTENT -> Modifier
                    ButtonBlockAppearance.ButtonWidthSetting.FULL -> Modifier.fillMaxWidth()
                }
                // A tap sends the block's action with its event tracking; without an action the
                // button has no click handler.
                AtomButton(
                    modifier = buttonModifier,
                    appearance = bp.appearance.button,
                    label = bp.text,
                    iconImageUri = bp.icon,
                    onClick = if (bp.action.hasAction) {
                        { atomInterface.event(AtomInterface.Event.LinkAction(bp.action, bp.eventTracking)) }
                    } else {
                        null
                    },
                )
            }
        }
    }
}
