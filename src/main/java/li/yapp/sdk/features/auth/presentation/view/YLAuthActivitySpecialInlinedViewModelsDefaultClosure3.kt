/*
 * Supplies CreationExtras for view-model creation, taking them from an optional producer when
 * given.
 */
package li.yapp.sdk.features.auth.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class YLAuthActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's default extras.
        return extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    }
}
