/*
 * Draws each UI state on the favorite screen. The loading overlay is shown while loading and
 * hidden on success or error. A success hands its data to the fragment, and an error shows the
 * error view with retry and dismiss actions.
 */
package app.favorite.ui

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel.UiState

class UiStateRenderer(
    private val fragment: YLFavoriteFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a UiState throws ClassCastException; Initial changes nothing on
        // screen.
        when (val uiState = value as UiState) {
            is UiState.Initial -> {}

            is UiState.Loading -> {
                this.fragment.binding.loadingScreen.visibility = View.VISIBLE
            }

            is UiState.Success -> {
                this.fragment.binding.loadingScreen.visibility = View.GONE
                this.fragment.setData(uiState.data)
            }

            is UiState.Error -> {
                val e = uiState
                this.fragment.binding.loadingScreen.visibility = View.GONE
                val errorType = e.errorType
                // The error type selects the action type, which is given a retry that hides the
                // error view and reloads, and a dismiss callback.
                val type = ErrorActionType.fromErrorType(
                    e.errorType,
                    ErrorRetryAction(fragment),
                    { ErrorDismissAction(fragment).invoke() },
                )
                this.fragment.showErrorView(errorType, type)
            }
        }
    }
}
