/*
 * Renders a full-screen error view for an ErrorViewBlueprint and turns the screen's reload and
 * back actions into AtomInterface events, so retry and navigation are left to whatever receives
 * those events.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class ErrorViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // A blueprint of any other type throws InvalidParameterException instead of rendering
        // nothing.
        val bp = blueprint as? ErrorViewBlueprint
            ?: throw InvalidParameterException("ErrorViewBuilder only supports ErrorViewBlueprint.")

        // bp.type is used twice: as the displayed error type and as the input to fromErrorType,
        // which is given both the reload and the back handlers; the screen is sized with
        // fillMaxSize.
        ErrorScreen(
            modifier = Modifier.fillMaxSize(),
            errorType = bp.type,
            type = ErrorActionType.fromErrorType(
                errorType = bp.type,
                onReload = {
                    atomInterface.event(AtomInterface.Event.ReloadContent)
                },
                onBack = {
                    atomInterface.event(AtomInterface.Event.Back)
                },
            ),
        )
    }
}
