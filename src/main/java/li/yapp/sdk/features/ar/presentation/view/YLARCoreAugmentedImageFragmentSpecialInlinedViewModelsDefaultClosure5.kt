/*
 * Chooses the ViewModelProvider.Factory used to create a view model: the lazily held owner's
 * default factory when the owner exposes one, otherwise the fragment's own default factory.
 */
package li.yapp.sdk.features.ar.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.Fragment
class YLARCoreAugmentedImageFragmentSpecialInlinedViewModelsDefaultClosure5(
    val fragment: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val ownerValue = owner.value
        // If the owner does not implement HasDefaultViewModelProviderFactory, the cast gives null
        // and the fragment's factory is used.
        val hasDefaultViewModelProviderFactory = ownerValue as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
