package app.form2.presentation;

import internal.Intrinsics;

import android.view.ViewGroup;

import functions.Function3;
import layout.LayoutChangeListener;

/**
 * Adapter that lets the owner react when any item view changes its layout, through
 * layoutChangedCallback.
 */
public final class Form2GroupAdapter extends com.xwray.groupie.d_2 {
    public Function3 layoutChangedCallback;

    @Override
    public final com.xwray.groupie.g_2 onCreateViewHolder(ViewGroup viewGroup, int i10) {
        Intrinsics.e(viewGroup, "parent");
        com.xwray.groupie.g_2 onCreateViewHolder = super.onCreateViewHolder(viewGroup, i10);
        Intrinsics.d(onCreateViewHolder, "onCreateViewHolder(...)");
        // The listener is attached once per created holder, so rebinding does not stack listeners.
        onCreateViewHolder.itemView.addOnLayoutChangeListener(new LayoutChangeListener(3, this));
        return onCreateViewHolder;
    }
}
