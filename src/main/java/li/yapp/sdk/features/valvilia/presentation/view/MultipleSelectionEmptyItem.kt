/*
 * Supplies placeholder item details, with a fixed selection key and position Int.MAX_VALUE, that
 * the list's selection predicate refuses to select or deselect.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.recyclerview.selection.ItemDetailsLookup
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo

object MultipleSelectionEmptyItem : ItemDetailsLookup.ItemDetails<SearchDrillDownInfo.ListItem>() {
    override fun getSelectionKey(): SearchDrillDownInfo.ListItem  = SearchDrillDownInfo.ListItem("", "", "")

    override fun getPosition(): Int  = Int.MAX_VALUE
}
