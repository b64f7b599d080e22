/*
 * Delegates every call to the wrapped producer and returns whichever ViewModelStoreOwner it
 * yields, with no caching of its own.
 */
package li.yapp.sdk.features.point1.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class YLMypageFragmentYLMypageTwoViewFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
