/*
 * Gives a product fragment's error view a plain callback that always acts on the fragment it was
 * built with. Going back does nothing once the fragment has no activity.
 */
package app.catalog.ui

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment

class ProductFragmentAction(
    val fragment: YLProductFragment,
    val index: Int
) : () -> Unit {

    // 0: hide the error view and reload, otherwise: go back
    override fun invoke() {
        when (index){
            0->{
                fragment.hideErrorView()
                fragment.reloadData()
            }
            else->{
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
