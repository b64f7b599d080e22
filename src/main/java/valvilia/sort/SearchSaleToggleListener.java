/*
 * Reacts to a sale toggle's checked change by restyling the button, storing the new state in its
 * QueryParamInfo.Toggle, and passing all toggles of the item's info to onClickedChange.
 */
package valvilia.sort;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSaleItem;

public final class SearchSaleToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SearchSaleItem item;
    public final QueryParamInfo.Toggle toggle;

    public SearchSaleToggleListener(SearchSaleItem searchSaleItem, QueryParamInfo.Toggle toggle) {
        this.item = searchSaleItem;
        this.toggle = toggle;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SearchSaleItem.Companion companion = SearchSaleItem.Companion;
        Intrinsics.checkNotNullParameter(this.item, "this$0");
        QueryParamInfo.Toggle toggle = this.toggle;
        Intrinsics.checkNotNullParameter(toggle, "$toggle");
        // A null button fails here, before any styling or state change happens.
        Intrinsics.checkNotNull(compoundButton);
        this.item.applyButtonStyle(compoundButton, z);

        // The toggle is updated before the callback runs, so the list the callback receives
        // already holds the new value.
        toggle.setValue(z);
        this.item.onClickedChange.invoke(this.item.info.getToggles());
    }
}
