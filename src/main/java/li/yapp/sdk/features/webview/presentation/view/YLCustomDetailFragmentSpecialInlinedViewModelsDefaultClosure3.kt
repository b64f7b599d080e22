/*
 * Returns the ViewModelStore of a lazily held owner; reading owner.value resolves the owner at
 * call time, not at construction.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class YLCustomDetailFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
