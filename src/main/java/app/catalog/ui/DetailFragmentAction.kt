/*
 * Adapts a product detail fragment's error and snackbar actions to a no-argument function, where
 * index chooses the behavior when it is invoked.
 */
package app.catalog.ui

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment

class DetailFragmentAction(
    val fragment: YLProductDetailVerticalFragment,
    val index: Int
) : () -> Unit {

    // 0: reload, 1: hide the error view and reload, otherwise: go back
    override fun invoke() {
        when(index){
            0->{
                fragment.reloadData()
            }
            1->{
                fragment.hideErrorView()
                fragment.reloadData()
            }
            else->{
                // Both safe calls make this do nothing when the fragment has no activity.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
