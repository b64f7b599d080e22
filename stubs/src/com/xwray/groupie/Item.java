// Stand-in for Groupie (com.xwray.groupie), which no registry here serves: only the members the
// app calls, in the form of the real library, with plain behaviour (every change redraws the list).
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicLong;

/** One row of a GroupAdapter; its view type is its layout. */
public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);
    private final long id;
    @Nullable
    private GroupDataObserver parentDataObserver;

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    protected Item(long id) {
        this.id = id;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public void bind(@NonNull VH viewHolder, int position, @Nullable OnItemClickListener onItemClickListener) {
        viewHolder.bind(this, onItemClickListener);
        bind(viewHolder, position);
    }

    public abstract void bind(@NonNull VH viewHolder, int position);

    public void unbind(@NonNull VH viewHolder) {
        viewHolder.unbind();
    }

    public boolean isRecyclable() {
        return true;
    }

    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    @LayoutRes
    public abstract int getLayout();

    public int getViewType() {
        return getLayout();
    }

    public void onViewAttachedToWindow(@NonNull VH viewHolder) {
    }

    public void onViewDetachedFromWindow(@NonNull VH viewHolder) {
    }

    public long getId() {
        return id;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        if (position == 0) return this;
        throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        return this == item ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        this.parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) parentDataObserver = null;
    }

    public void notifyChanged() {
        if (parentDataObserver != null) parentDataObserver.onItemChanged(this, 0);
    }
}
