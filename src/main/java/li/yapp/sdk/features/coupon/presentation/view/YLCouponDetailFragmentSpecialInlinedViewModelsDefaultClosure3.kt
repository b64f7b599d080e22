/*
 * Forces the lazy owner and returns its ViewModelStore; a value that is no ViewModelStoreOwner
 * makes the cast throw.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class YLCouponDetailFragmentSpecialInlinedViewModelsDefaultClosure3(val owner: Lazy<*>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        (owner.value as ViewModelStoreOwner).viewModelStore
}
