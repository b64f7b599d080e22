package li.yapp.sdk.core.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies CreationExtras for a ViewModel, preferring the given producer over the activity
 * default.
 */
class YLMainActivitySpecialInlinedViewModelsDefaultClosure3(
   private val extrasProducer: (() -> CreationExtras)?,
   private val activity: ComponentActivity
) : () -> CreationExtras {

   // Falls back to the activity's extras when no producer is given or it yields none
   override fun invoke(): CreationExtras =
       extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
