/*
 * Base class for form input items. The Groupie two-argument bind stores the bound root view and
 * then calls the one-argument bind that subclasses implement; unbind clears that view. While no
 * view is stored, requestFocus does nothing and hasFocus returns false. target and
 * inputComponentInfo both hold the constructor argument, and readonly is read from it once at
 * construction.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.View
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.GroupieViewHolder
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo

abstract class BaseInputComponentItem<T : ViewDataBinding>(inputComponentInfo: InputComponentInfo) :
    BaseComponentItem<T>(inputComponentInfo) {

    open val hasKeyboardInput: Boolean = true
    var view: View? = null
    var hasNextInputComponent: Boolean = false
    val inputComponentInfo: InputComponentInfo = inputComponentInfo
    val target: InputComponentInfo = inputComponentInfo
    val readonly: Boolean = target.readonly

    final override fun bind(viewBinding: T, position: Int) {
        this.view = viewBinding.root
        bind(viewBinding)
    }

    abstract fun bind(viewBinding: T)

    override fun unbind(viewHolder: GroupieViewHolder<T>) {
        super.unbind(viewHolder)
        this.view = null
    }

    open fun requestFocus() {
        view?.requestFocus()
    }

    fun hasFocus(): Boolean {
        val view = view
        return view != null && view.hasFocus()
    }
}
