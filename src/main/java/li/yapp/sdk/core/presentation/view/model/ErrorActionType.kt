/*
 * Maps an error type to the action an error screen offers, pairing a label string and icon with
 * the callback to run. Network errors always get reload. Server and unknown errors get back only
 * when onBack is given, and otherwise get no action.
 */
package li.yapp.sdk.core.presentation.view.model

import li.yapp.sdk.R

sealed class ErrorActionType(val text: Int, val icon: Int) {

    abstract val onAction: () -> Unit

    data class BackToThePrevious(override val onAction: () -> Unit) :
        ErrorActionType(
            R.string.error_screen_back_to_the_previous,
            R.drawable.ic_arrow_left
        )

    data class Reload(override val onAction: () -> Unit) :
        ErrorActionType(
            R.string.error_screen_text_reload,
            R.drawable.ic_reload
        )

    companion object {
        fun fromErrorType(
            errorType: ErrorType,
            onReload: () -> Unit,
            onBack: (() -> Unit)? = null
        ): ErrorActionType? {
            // There is no else branch, so each new ErrorType needs its own case here.
            return when (errorType) {
                ErrorType.NetworkError -> {
                    Reload(onAction = onReload)
                }

                ErrorType.ServerError -> {
                    onBack?.let {
                        BackToThePrevious(onAction = it)
                    }
                }

                ErrorType.UnknownError -> {
                    onBack?.let {
                        BackToThePrevious(onAction = it)
                    }
                }
            }
        }
    }
}
