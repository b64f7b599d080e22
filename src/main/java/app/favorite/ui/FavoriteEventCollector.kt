/*
 * One flow collector is shared by three favorite-screen streams, and kind picks the action: 0
 * reloads the fragment's data and ignores the value, 1 applies the value as the empty-message text
 * color, and any other kind shows the reload error snackbar.
 */
package app.favorite.ui

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment

class FavoriteEventCollector(
    private val fragment: YLFavoriteFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> { // SavedFavoritesEventCollector
                this.fragment.reloadData()
            }

            1 -> { // EmptyMessageColorCollector
                // The value must be a Number, or the cast throws ClassCastException.
                this.fragment.binding.emptyMessage.setTextColor((value as Number).toInt())
            }

            else -> { // ReloadSnackBarCollector
                fragment.showReloadDataErrorSnackbar(value as ErrorType)
            }
        }
    }
}
