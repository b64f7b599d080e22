/*
 * Function object that calls its wrapped producer again on each invoke to obtain a
 * ViewModelStoreOwner.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class YLCustomDetailFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
