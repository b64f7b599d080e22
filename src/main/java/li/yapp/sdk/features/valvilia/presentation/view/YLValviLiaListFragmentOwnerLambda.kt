/*
 * Wraps a ViewModelStoreOwner producer as a function object; each invoke runs the producer again.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

public class YLValviLiaListFragmentOwnerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    public override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
