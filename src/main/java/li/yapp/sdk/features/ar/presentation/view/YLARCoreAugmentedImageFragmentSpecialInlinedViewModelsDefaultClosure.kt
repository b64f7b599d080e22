/*
 * Wraps a fragment as a no-argument function that returns that same fragment on each call.
 */
package li.yapp.sdk.features.ar.presentation.view

import androidx.fragment.app.Fragment
class YLARCoreAugmentedImageFragmentSpecialInlinedViewModelsDefaultClosure(
    val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
