/*
 * Flips a detail screen's favorite flag through the favorite use case, changing the view model's
 * flag only after the request succeeds and putting the old value back, with an error snackbar,
 * when it fails.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import li.yapp.sdk.core.presentation.view.model.ErrorType

class DetailFavoriteToggle(private val viewModel: YLValviLiaDetailViewModel,) {
    suspend fun run() {
        // With no flag set yet, the toggle returns without sending a request.
        val wasFavorite = viewModel.isFavorite.value ?: return
        viewModel.favoriteUseCase
            .setFavorite(viewModel.favoriteId, !wasFavorite)
            .fold(
                onSuccess = {
                    viewModel.isFavorite.value = !wasFavorite
                },
                onFailure = { e ->
                    viewModel.isFavorite.value = wasFavorite
                    viewModel.callback.showFavoriteErrorSnackbar(ErrorType.fromNetWorkError(e))
                }
            )
    }
}
