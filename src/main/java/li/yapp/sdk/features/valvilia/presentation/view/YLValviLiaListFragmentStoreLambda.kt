/*
 * Returns the ViewModelStore of an owner held in a Lazy, resolving the Lazy if it is still
 * unresolved.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class YLValviLiaListFragmentStoreLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    public override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
