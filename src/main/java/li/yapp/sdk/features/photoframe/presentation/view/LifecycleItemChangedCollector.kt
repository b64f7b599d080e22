/*
 * A suspending function object that runs ItemChangedCollector only while the fragment is at least
 * STARTED. repeatOnLifecycle starts it on reaching STARTED, cancels it on falling below that state
 * and starts it again on return.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleItemChangedCollector(
    private val fragment: YLPhotoFrameFragment,
    private val adapter: YLPhotoFrameFragment.YLPhotoFrameAdapter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, ItemChangedCollector(fragment, adapter))
    }
}
