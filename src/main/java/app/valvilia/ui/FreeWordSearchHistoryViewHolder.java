/*
 * Holds one inflated history row binding, so the adapter can set its text and click listener
 * without looking up views again.
 */
package app.valvilia.ui;

import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.databinding.ItemValviLiaFreeWordSearchHistoryBinding;

public final class FreeWordSearchHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemValviLiaFreeWordSearchHistoryBinding binding;

    public FreeWordSearchHistoryViewHolder(ItemValviLiaFreeWordSearchHistoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
