/*
 * Supplies creation extras in priority order: the caller's producer if one is given, then the
 * owner's default extras when it has a default factory, else CreationExtras.Empty. For example, a
 * null producer and an owner without a default factory yield Empty.
 */
package li.yapp.sdk.features.point1.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class YLMypageFragmentYLMypageTwoViewFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
