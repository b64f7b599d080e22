/*
 * Runs the reload snackbar collection while the fragment's own lifecycle, not its view lifecycle,
 * is at least STARTED, and starts it again after each stop.
 */
package app.favorite.ui

import androidx.lifecycle.Lifecycle
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import androidx.lifecycle.repeatOnLifecycle
class ReloadSnackBarObserver(
    private val fragment: YLFavoriteFragment,
) {
    suspend fun observe() {
        this.fragment.repeatOnLifecycle(
            Lifecycle.State.STARTED) {
            ReloadSnackBarCollector(fragment).collect()
        }
    }
}
