/*
 * Collects the view model's empty-message color flow and sends each value to the shared event
 * collector, which sets the empty-message text color.
 */
package app.favorite.ui

import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment

class EmptyMessageColorCollector(
    private val fragment: YLFavoriteFragment,
) {
    suspend fun collect() {
        this.fragment.viewModel.emptyMessageColor
            .collect(FavoriteEventCollector(fragment = fragment, kind = 1))
    }
}
