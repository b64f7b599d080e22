/*
 * Decides which rows the selection tracker may change: several rows may be selected at once, but
 * any change is refused for the key and position of MultipleSelectionEmptyItem.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.recyclerview.selection.SelectionTracker
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo

class SetupListSelectionPredicate: SelectionTracker.SelectionPredicate<SearchDrillDownInfo.ListItem>() {
    override fun canSetStateForKey(key: SearchDrillDownInfo.ListItem, nextState: Boolean): Boolean {
        return key != MultipleSelectionEmptyItem.getSelectionKey()
    }

    // This type of selection allows selection of multiple elements.
    override fun canSelectMultiple(): Boolean {
        return true
    }

    override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean {
        // Int.MAX_VALUE is above any index a real adapter row can have, so only the placeholder is
        // blocked here.
        return position != MultipleSelectionEmptyItem.getPosition()
    }
}
