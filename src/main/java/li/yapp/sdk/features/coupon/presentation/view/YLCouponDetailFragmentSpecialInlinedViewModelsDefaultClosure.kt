/*
 * Returns the fragment it was given, unchanged, each time it is invoked.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.fragment.app.Fragment

class YLCouponDetailFragmentSpecialInlinedViewModelsDefaultClosure(val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
