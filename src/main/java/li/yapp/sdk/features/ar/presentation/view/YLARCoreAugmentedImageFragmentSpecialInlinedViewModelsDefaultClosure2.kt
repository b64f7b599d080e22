/*
 * Wraps an owner producer as a function that calls the producer again on each invoke, with no
 * caching of the result.
 */
package li.yapp.sdk.features.ar.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class YLARCoreAugmentedImageFragmentSpecialInlinedViewModelsDefaultClosure2(
    val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
