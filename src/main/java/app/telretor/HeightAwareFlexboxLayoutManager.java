/*
 * Flexbox layout manager that tracks its RecyclerView's height between layout passes. When the
 * height shrinks, it scrolls to the focused child before laying out.
 */
package app.telretor;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class HeightAwareFlexboxLayoutManager extends FlexboxLayoutManager {
    public int lastHeight;
    public final RecyclerView recyclerView;

    public HeightAwareFlexboxLayoutManager(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Keep the focused child visible when the list shrinks (e.g. keyboard shown)
        if (this.lastHeight > this.recyclerView.getHeight()) {
            // With no focused child, a shrink causes no scroll.
            View focusedChild = getFocusedChild();
            if (focusedChild != null) {
                scrollToPosition(getPosition(focusedChild));
            }
        }
        // Recorded before the layout pass so the next call compares against this height.
        // lastHeight starts at 0, so the first pass never scrolls. For example, 1200 then 700
        // scrolls, while 700 then 1200 does not.
        this.lastHeight = this.recyclerView.getHeight();
        super.onLayoutChildren(recycler, state);
    }
}
