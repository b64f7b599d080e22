/*
 * Runs one detail-fragment action chosen by selector: 0 returns the activity's width ratio, 1
 * starts closing, 2 hides the error view and reloads, and any other value presses back.
 */
package app.valvilia.ui

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.util.YLIOSCompatibility
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment

class DetailFragmentAction(val fragment:YLValviLiaDetailFragment, val selector: Int): Function0<Any> {
    public override fun invoke(): Any {
        when(selector) {
            0 -> return YLIOSCompatibility.widthRatio(fragment.requireActivity())
            1 -> (({
                // The check keeps a close from starting while a transition is already running.
                if (!fragment.isTransitioning) {
                    fragment.startCloseAnimation()
                }
            }))()
            2 -> (({
                fragment.hideErrorView()
                fragment.reloadData()
            }))()
            else ->
                (({
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }))()
        }
        // Every selector except 0 ends here, so callers always get a value of type Any, here Unit.
        return Unit
    }
}
