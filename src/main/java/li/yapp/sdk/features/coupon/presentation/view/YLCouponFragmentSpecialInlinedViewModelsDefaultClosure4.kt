/*
 * Resolves CreationExtras from the producer, else the owner's default extras, else
 * CreationExtras.Empty.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class YLCouponFragmentSpecialInlinedViewModelsDefaultClosure4(
    val extrasProducer: (() -> Any?)?,
    val owner: Lazy<*>,
) : () -> CreationExtras {
    /**
     * A missing producer or null result falls through; a result of another type throws on the
     * cast.
     */
    override fun invoke(): CreationExtras =
            extrasProducer?.invoke() as CreationExtras? ?: ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
