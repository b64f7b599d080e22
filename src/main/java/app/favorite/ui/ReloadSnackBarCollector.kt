/*
 * Collects the view model's reload snackbar errors and hands each one to the shared event
 * collector with kind 2, which shows the snackbar.
 */
package app.favorite.ui

import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment

class ReloadSnackBarCollector(
    private val fragment: YLFavoriteFragment,
) {
    suspend fun collect() {
        this.fragment.viewModel.reloadSnackBarError
            .collect(FavoriteEventCollector(fragment = this.fragment, kind = 2))
    }
}
