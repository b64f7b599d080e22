/*
 * Function object that reads the activity's default ViewModel factory each time it is invoked.
 */
package li.yapp.sdk.core.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class YLMainActivitySpecialInlinedViewModelsDefaultClosure(
   private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

   override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
