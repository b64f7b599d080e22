/*
 * Click listener whose onClick only reads SearchSaleItem.Companion, which initializes the
 * SearchSaleItem class if that has not happened yet.
 */
package valvilia.sort;

import android.view.View;

import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSaleItem;

public final class SearchSaleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SearchSaleItem.Companion companion = SearchSaleItem.Companion;
    }
}
