/*
 * Returns the ViewModelStore of a lazily held owner; the first call reads owner.value and so
 * initializes the Lazy.
 */
package li.yapp.sdk.features.ar.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class YLARCoreAugmentedImageFragmentSpecialInlinedViewModelsDefaultClosure3(
    val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
