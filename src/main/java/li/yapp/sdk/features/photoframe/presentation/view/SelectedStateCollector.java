/*
 * Flow collector that turns each ItemSelectedState into row refreshes on the photo-frame adapter.
 * It notifies the previously selected position and the currently selected one, so a change of
 * selection redraws only those rows. It never suspends and returns Unit at once.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.photoframe.presentation.entity.ItemSelectedState;

import kotlinx.coroutines.flow.FlowCollector;

public final class SelectedStateCollector implements FlowCollector {
    public final YLPhotoFrameFragment.YLPhotoFrameAdapter adapter;

    public SelectedStateCollector(YLPhotoFrameFragment.YLPhotoFrameAdapter yLPhotoFrameAdapter) {
        this.adapter = yLPhotoFrameAdapter;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ItemSelectedState itemSelectedState = (ItemSelectedState) obj;
        Number prevSelectedPosition = itemSelectedState.getPrevSelectedPosition();
        YLPhotoFrameFragment.YLPhotoFrameAdapter yLPhotoFrameAdapter = this.adapter;
        // A null previous position skips this refresh. Example: moving the selection from 2 to 5
        // notifies 2 and then 5, and equal positions notify the same row twice.
        if (prevSelectedPosition != null) {
            yLPhotoFrameAdapter.notifyItemChanged(prevSelectedPosition.intValue());
        }
        Number currentSelectedPosition = itemSelectedState.getCurrentSelectedPosition();
        // A null current position leaves only the previous row refreshed.
        if (currentSelectedPosition != null) {
            yLPhotoFrameAdapter.notifyItemChanged(currentSelectedPosition.intValue());
        }
        return Unit.INSTANCE;
    }
}
