/*
 * Supplies the ViewModelStore of the owner held in a Lazy, reading owner.value on every invoke.
 */
package li.yapp.sdk.features.photo.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class YLPhotoAssetFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value here may create the owner on first access.
        return owner.value.viewModelStore
    }

}
