/*
 * Shows a load-error snackbar and suspends until it closes. Network errors get an offline message
 * with a reload action, and every other ErrorType gets a plain unknown-error message.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.content.Context
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType

suspend fun showComposableLoadErrorSnackBar(
    context: Context,
    snackbarHostState: SnackbarHostState,
    errorType: ErrorType,
    duration: SnackbarDuration? = null,
    reload: () -> Unit
) {
    when (errorType) {
        ErrorType.NetworkError -> {
            val message = context.getString(R.string.snackbar_load_data_offline_warning_message)
            val label = context.getString(R.string.common_text_reload)
            // Unless the caller picks a duration, the offline snackbar stays until it is dismissed
            // or its action is used.
            val duration = duration ?: SnackbarDuration.Indefinite
            when (snackbarHostState.showSnackbar(message, label, duration)) {
                SnackbarResult.ActionPerformed -> {
                    // Runs only after the user taps the reload label; a dismissal does nothing.
                    reload()
                }
                SnackbarResult.Dismissed -> {}
            }
        }
        else -> {
            val message = context.getString(R.string.snackbar_load_data_unknown_error_message)
            // With no action to wait for, this defaults to Long instead of Indefinite.
            val duration = duration ?: SnackbarDuration.Long
            snackbarHostState.showSnackbar(message, null, duration)
        }
    }
}
