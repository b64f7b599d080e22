/*
 * Waits for the first value of a bottom-sheet group item's needExpandable flag. It then stops
 * observing and asks the pager fragment to refresh the knob.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.lifecycle.Observer
import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetGroupItem

class BottomSheetItemObserver(
    private val item: BottomSheetGroupItem,
    private val fragment: Form2InputPagerFragment
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        item.needExpandable.removeObserver(this)

        fragment.updateKnobVisibility()
    }
}
