/*
 * Sets per-item offsets for the grid of a YLValviLiaListFragment. Items in the first row get a top
 * inset, and a 4dp horizontal gap is split between neighbouring columns using the fragment's
 * spanCount.
 */
package app.valvilia.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;

public final class ValviLiaItemDecoration extends RecyclerView.ItemDecoration {

    public final YLValviLiaListFragment fragment;

    public ValviLiaItemDecoration(YLValviLiaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        YLValviLiaListFragment fragment = this.fragment;
        // Items of the first row are pushed below the count header.
        if (childAdapterPosition < fragment.spanCount) {
            View countHeader = fragment.requireBinding().countHeader;
            Intrinsics.checkNotNull(countHeader);
            // Visibility 0 is View.VISIBLE, so a shown header pushes the row down by its measured
            // height; otherwise a fixed dimension resource is used.
            rect.top = (countHeader.getVisibility() == 0) ? countHeader.getMeasuredHeight() : fragment.getResources().getDimensionPixelSize(R.dimen.ec_connect_list_top_offset);
        }
        // 4dp in pixels, for example 8 px at density 2.
        float spacing = recyclerView.getContext().getResources().getDisplayMetrics().density * 4;
        // spanCount here holds the 0-based column index. With 3 spans and 12 px spacing: index 0
        // gets left 0 and right 8, index 1 gets left 4 and right 4, index 2 gets left 8 and right
        // 0, so every column gives up 8 px.
        int spanCount = childAdapterPosition % fragment.spanCount;
        int column = spanCount + 1;
        rect.left = column <= 1 ? 0 : (int) (((spanCount * spacing) / fragment.spanCount) + 0);
        rect.right = fragment.spanCount > column ? (int) (((spacing * (fragment.spanCount - column)) / fragment.spanCount) + 0) : 0;
    }
}
