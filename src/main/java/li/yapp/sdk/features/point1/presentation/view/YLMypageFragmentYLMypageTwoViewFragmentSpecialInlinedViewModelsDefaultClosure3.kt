/*
 * Returns the view model store of a lazily resolved owner; the owner is resolved on the first call
 * and reused afterwards.
 */
package li.yapp.sdk.features.point1.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class YLMypageFragmentYLMypageTwoViewFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
