/*
 * Function object returning the activity's ViewModelStore at the moment it is invoked.
 */
package li.yapp.sdk.core.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class YLMainActivitySpecialInlinedViewModelsDefaultClosure2(
   private val activity: ComponentActivity
) : () -> ViewModelStore {

   override fun invoke(): ViewModelStore = activity.viewModelStore
}
