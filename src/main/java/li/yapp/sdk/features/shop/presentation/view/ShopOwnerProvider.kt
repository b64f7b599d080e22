/*
 * Calls the wrapped producer on every invocation, so the ViewModelStoreOwner is resolved fresh
 * each time and never cached here.
 */
package li.yapp.sdk.features.shop.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class ShopOwnerProvider(
    private val producer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.producer.invoke()
    }
}
