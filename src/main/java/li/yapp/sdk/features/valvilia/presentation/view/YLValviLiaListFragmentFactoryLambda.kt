/*
 * Picks the ViewModelProvider.Factory for a view model lookup: the owner's default factory when
 * the owner implements HasDefaultViewModelProviderFactory, otherwise the fragment's own default
 * factory, read when invoked.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class YLValviLiaListFragmentFactoryLambda(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
