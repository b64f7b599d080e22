/*
 * Chooses the default ViewModelProvider.Factory for a fragment's view models, reading the owner
 * only when invoked.
 */
package li.yapp.sdk.features.notification.presentaion.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Because owner is a Lazy, the store owner is not resolved until a factory is first requested.
 */
class YLNotificationDialogFragmentSpecialInlinedViewModelsDefaultClosure5(
    val fragment: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    // Falls back to the fragment's factory when the owner has no default factory.
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
