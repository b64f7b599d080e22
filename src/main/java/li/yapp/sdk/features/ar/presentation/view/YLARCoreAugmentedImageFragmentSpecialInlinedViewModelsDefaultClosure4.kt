/*
 * Chooses the CreationExtras used to create a view model. A non-null result from the optional
 * extrasProducer wins; otherwise the lazily held owner's default extras are used.
 */
package li.yapp.sdk.features.ar.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class YLARCoreAugmentedImageFragmentSpecialInlinedViewModelsDefaultClosure4(
    val extrasProducer: (() -> CreationExtras?)?,
    val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            // A producer that returns null counts as no producer and falls through to the owner.
            val creationExtras = producer()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // The owner is read only on this fallback, so a non-null producer result never initializes
        // the Lazy.
        val ownerValue = owner.value
        // Owners without a default factory contribute no extras, so the result becomes
        // CreationExtras.Empty and is never null.
        val hasDefaultViewModelProviderFactory = ownerValue as? HasDefaultViewModelProviderFactory
        val defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras
        return defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
