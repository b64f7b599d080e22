/*
 * Renders the error screen for the held error type. Its actions come from that type plus a restart
 * lambda bound to the activity. A null type renders nothing.
 */
package li.yapp.sdk.core.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType

internal class ErrorScreenContent(
    private val errorType: ErrorType?,
    private val activity: YLMainActivity,
) {
  @Composable
  operator fun invoke() {
    errorType?.let {
      ErrorScreen(
        Modifier,
        it,
        ErrorActionType.fromErrorType(
          it,
          RestartAppLambda(activity),
        ),
      )
    }
  }
}
