/*
 * Returns the lazy owner's default factory when the owner has one, else the fragment's default
 * factory.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class YLCouponFragmentSpecialInlinedViewModelsDefaultClosure5(
    val fragment: Fragment,
    val owner: Lazy<*>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading owner.value forces the lazy owner; a non-ViewModelStoreOwner value throws on the
     * cast.
     */
    override fun invoke(): ViewModelProvider.Factory =
            ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
