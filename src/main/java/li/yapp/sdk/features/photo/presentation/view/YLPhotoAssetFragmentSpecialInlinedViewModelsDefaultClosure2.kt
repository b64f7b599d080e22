/*
 * Wraps a ViewModelStoreOwner producer as a function; every invoke runs the producer anew, caching
 * nothing.
 */
package li.yapp.sdk.features.photo.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class YLPhotoAssetFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }

}
