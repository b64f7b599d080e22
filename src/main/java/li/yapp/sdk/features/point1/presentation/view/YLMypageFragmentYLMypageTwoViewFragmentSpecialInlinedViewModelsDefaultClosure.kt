/*
 * A no-argument function that returns the fragment captured at construction, the same instance on
 * every call.
 */
package li.yapp.sdk.features.point1.presentation.view

import androidx.fragment.app.Fragment

class YLMypageFragmentYLMypageTwoViewFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
