/*
 * Runs the UI state collection while the fragment's lifecycle is at least STARTED; collection is
 * cancelled on stop and starts anew on the next start.
 */
package app.favorite.ui

import androidx.lifecycle.Lifecycle
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import androidx.lifecycle.repeatOnLifecycle
class UiStateObserver(
    private val fragment: YLFavoriteFragment,
) {
    suspend fun observe() {
        this.fragment.repeatOnLifecycle(
            Lifecycle.State.STARTED) {
            UiStateCollector(fragment).collect()
        }
    }
}
