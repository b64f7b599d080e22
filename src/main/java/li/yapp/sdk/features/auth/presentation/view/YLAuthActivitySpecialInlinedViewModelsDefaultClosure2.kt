/*
 * Supplies the owning activity's ViewModelStore on each call, so view models built through it live
 * in that store.
 */
package li.yapp.sdk.features.auth.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class YLAuthActivitySpecialInlinedViewModelsDefaultClosure2(
    private val owner: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
