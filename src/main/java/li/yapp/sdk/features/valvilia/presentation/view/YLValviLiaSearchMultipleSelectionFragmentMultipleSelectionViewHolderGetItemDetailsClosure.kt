/*
 * Adapts a MultipleSelectionViewHolder to the selection library's ItemDetails. It gives the
 * holder's absolute adapter position and uses the info bound to its row as the selection key.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.recyclerview.selection.ItemDetailsLookup
import android.view.MotionEvent
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import app.valvilia.ui.MultipleSelectionViewHolder

class YLValviLiaSearchMultipleSelectionFragmentMultipleSelectionViewHolderGetItemDetailsClosure(
    private val holder: MultipleSelectionViewHolder,
) : ItemDetailsLookup.ItemDetails<SearchDrillDownInfo.ListItem>() {

    override fun getPosition(): Int {
        return holder.absoluteAdapterPosition
    }

    override fun getSelectionKey(): SearchDrillDownInfo.ListItem? {
        return holder.binding.info
    }

    /**
     * Every point of the row counts as the hotspot, so a single tap toggles the selection without
     * a long press.
     */
    override fun inSelectionHotspot(e: MotionEvent): Boolean {
        return true
    }

}
