package app.form2.presentation;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * Adapter that lets the owner react when any item view changes its layout, through
 * layoutChangedCallback.
 */
public final class Form2GroupAdapter extends com.xwray.groupie.GroupAdapter {
    public Function3 layoutChangedCallback;

    @Override
    public final com.xwray.groupie.GroupieViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        com.xwray.groupie.GroupieViewHolder onCreateViewHolder = super.onCreateViewHolder(viewGroup, i10);
        Intrinsics.checkNotNullExpressionValue(onCreateViewHolder, "onCreateViewHolder(...)");
        // The listener is attached once per created holder, so rebinding does not stack listeners.
        // Told on every layout change of an item view: the view, its new bounds and its old bounds.
        onCreateViewHolder.itemView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            Function3 callback = this.layoutChangedCallback;
            if (callback != null) {
                callback.invoke(v, new Rect(left, top, right, bottom), new Rect(oldLeft, oldTop, oldRight, oldBottom));
            }
        });
        return onCreateViewHolder;
    }
}
