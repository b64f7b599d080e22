/*
 * Sends one product's favorite change. On success it updates the list through onChangeFavorite. On
 * failure it runs the supplied onFailure callback first and then shows an error snackbar.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import li.yapp.sdk.core.presentation.view.model.ErrorType

class ListFavoriteChange(
    private val viewModel: YLValviLiaListViewModel,
    private val productId: String,
    private val isFavorite: Boolean,
    private val onFailure: () -> Unit,
) {
    suspend fun run() {
        viewModel.favoriteUseCase.setFavorite(productId, isFavorite)
            .fold(
                onSuccess = {
                    viewModel.onChangeFavorite(productId, isFavorite)
                },
                onFailure = { e ->
                    onFailure()
                    viewModel.callback.showFavoriteErrorSnackbar(ErrorType.fromNetWorkError(e))
                }
            )
    }
}
