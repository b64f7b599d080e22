/*
 * Supplies CreationExtras for a view model lookup, trying the given producer first, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class YLValviLiaListFragmentExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The owner is a Lazy, so it is only read when no producer is given or the producer returns
     * null.
     */
    public override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
