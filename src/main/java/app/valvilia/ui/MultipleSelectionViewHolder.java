/*
 * Holds a row's inflated data binding. MultipleSelectionAdapter uses it to rebind rows, and
 * SelectionItemLookup uses its type to recognise selectable rows.
 */
package app.valvilia.ui;

import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.databinding.ItemValviLiaSearchMultipleSelectionBinding;

public final class MultipleSelectionViewHolder extends RecyclerView.ViewHolder {

    /**
     * The binding's root view is this holder's itemView.
     */
    public final ItemValviLiaSearchMultipleSelectionBinding binding;

    public MultipleSelectionViewHolder(ItemValviLiaSearchMultipleSelectionBinding itemValviLiaSearchMultipleSelectionBinding) {
        super(itemValviLiaSearchMultipleSelectionBinding.getRoot());
        this.binding = itemValviLiaSearchMultipleSelectionBinding;
    }
}
