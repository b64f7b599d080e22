/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call forces that owner to be
 * resolved.
 */
package li.yapp.sdk.features.shop.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ShopViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
