// Stand-in for Groupie (com.xwray.groupie), which no registry here serves: only the members the
// app calls, in the form of the real library, with plain behaviour (every change redraws the list).
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The view holder of one Item. */
public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;
    private OnItemClickListener onItemClickListener;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
        rootView.setOnClickListener(v -> {
            if (onItemClickListener != null && item != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(item, v);
            }
        });
    }

    public void bind(@NonNull Item item, @Nullable OnItemClickListener onItemClickListener) {
        this.item = item;
        this.onItemClickListener = onItemClickListener;
        itemView.setClickable(onItemClickListener != null);
    }

    public void unbind() {
        item = null;
        onItemClickListener = null;
    }

    public Item getItem() {
        return item;
    }

    @NonNull
    public View getRoot() {
        return itemView;
    }
}
