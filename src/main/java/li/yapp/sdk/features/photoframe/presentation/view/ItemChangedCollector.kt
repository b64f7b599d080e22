/*
 * A suspending function object that collects the view model's itemChanged flow from the fragment
 * and passes each value to a selected-state collector built on the adapter.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import kotlinx.coroutines.CoroutineScope

class ItemChangedCollector(
    private val fragment: YLPhotoFrameFragment,
    private val adapter: YLPhotoFrameFragment.YLPhotoFrameAdapter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends for as long as the flow keeps emitting, or until the calling coroutine is
        // cancelled.
        fragment.viewModel.itemChanged.collect(SelectedStateCollector(adapter))
    }
}
