/*
 * Uses the adapter's items themselves as selection keys. Positions are found by searching that
 * same list, so keys follow the items when rows move.
 */
package app.valvilia.ui;

import androidx.recyclerview.selection.ItemKeyProvider;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;

public final class SelectionKeyProvider extends ItemKeyProvider<SearchDrillDownInfo.ListItem> {

    public final MultipleSelectionAdapter adapter;

    public SelectionKeyProvider(MultipleSelectionAdapter multipleSelectionAdapter) {
        // SCOPE_MAPPED lets the library ask for the key or position of any item, not only the rows
        // that are attached.
        super(ItemKeyProvider.SCOPE_MAPPED);
        this.adapter = multipleSelectionAdapter;
    }

    @Override
    public final SearchDrillDownInfo.ListItem getKey(int position) {
        return this.adapter.items.get(position);
    }

    // -1 (RecyclerView.NO_POSITION) for a key no longer in the list.
    @Override
    public final int getPosition(SearchDrillDownInfo.ListItem key) {
        // Matching uses equals. For equal duplicates, the first index is returned.
        return this.adapter.items.indexOf(key);
    }
}
