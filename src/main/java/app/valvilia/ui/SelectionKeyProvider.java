package app.valvilia.ui;

import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;

/**
 * The key for a position is the list item itself, so selection keys depend on ListItem equality.
 */
public final class SelectionKeyProvider extends A3.p_2 {

    public final MultipleSelectionAdapter adapter;

    public SelectionKeyProvider(MultipleSelectionAdapter multipleSelectionAdapter) {
        this.adapter = multipleSelectionAdapter;
    }

    @Override
    public final SearchDrillDownInfo.ListItem b(int position) {
        return this.adapter.items.get(position);
    }
}
