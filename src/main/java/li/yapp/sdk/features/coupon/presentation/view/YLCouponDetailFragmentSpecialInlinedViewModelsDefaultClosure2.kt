/*
 * Calls the producer and casts its result to ViewModelStoreOwner; any other result, null included,
 * throws.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class YLCouponDetailFragmentSpecialInlinedViewModelsDefaultClosure2(val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer.invoke() as ViewModelStoreOwner
}
