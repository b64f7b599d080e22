/*
 * Tells DiffUtil how to match YLValviLiaCell items: two cells are the same item when their IDs are
 * equal, and unchanged when the whole cells are equal.
 */
package app.valvilia.ui;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell;

/**
 * Compares YLValviLiaCell items so the list can animate only the cells that really changed.
 */
public final class ValviLiaCellDiffCallback extends DiffUtil.ItemCallback<YLValviLiaCell> {
    @Override
    public final boolean areContentsTheSame(YLValviLiaCell oldItem, YLValviLiaCell newItem) {
        // Full equality through the cell's equals; Intrinsics.areEqual also treats two nulls as
        // equal.
        return Intrinsics.areEqual((YLValviLiaCell) oldItem, (YLValviLiaCell) newItem);
    }

    @Override
    public final boolean areItemsTheSame(YLValviLiaCell oldItem, YLValviLiaCell newItem) {
        YLValviLiaCell oldCell = (YLValviLiaCell) oldItem;
        YLValviLiaCell newCell = (YLValviLiaCell) newItem;
        return Intrinsics.areEqual(oldCell.getId(), newCell.getId());
    }
}
