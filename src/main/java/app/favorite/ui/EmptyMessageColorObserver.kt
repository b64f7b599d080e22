/*
 * Runs the empty-message color collection while the fragment's view lifecycle is at least STARTED,
 * cancelling it when the view stops and starting it again on the next start.
 */
package app.favorite.ui

import androidx.lifecycle.Lifecycle
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import androidx.lifecycle.repeatOnLifecycle
class EmptyMessageColorObserver(
    private val fragment: YLFavoriteFragment,
) {
    suspend fun observe() {
        this.fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
        ) {
            EmptyMessageColorCollector(fragment).collect()
        }
    }
}
