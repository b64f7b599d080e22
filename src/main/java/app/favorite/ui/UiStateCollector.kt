/*
 * Collects the view model's UI state flow and passes every state to UiStateRenderer for drawing.
 */
package app.favorite.ui

import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment

class UiStateCollector(
    private val fragment: YLFavoriteFragment,
) {
    suspend fun collect() {
        this.fragment.viewModel.uiState
            .collect(UiStateRenderer(fragment = this.fragment))
    }
}
