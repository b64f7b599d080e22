/*
 * Supplies the activity's default ViewModel factory as a no-argument function, for a lazy
 * view-model lookup.
 */
package li.yapp.sdk.features.auth.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class YLAuthActivitySpecialInlinedViewModelsDefaultClosure(
    private val owner: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Read on each invoke, never cached here.
        return owner.defaultViewModelProviderFactory
    }
}
