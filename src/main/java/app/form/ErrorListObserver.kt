/*
 * Observes one form list item's validation messages, picks its background shape from the errors
 * and input state, and writes the decorated messages into its error text.
 */
package app.form

import android.content.Context
import androidx.lifecycle.Observer
import li.yapp.sdk.databinding.ItemForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape

class ErrorListObserver(
    private val applyBackground: Boolean,
    private val binding: ItemForm2ListBinding,
    private val appearance: ListScreenAppearance,
    private val componentInfo: InputComponentInfo,
    private val context: Context?
) : Observer<List<String>?> {

    override fun onChanged(messages: List<String>?) {
        // A null list, or a null context below, throws NullPointerException.
        val list = messages!!
        // When applyBackground is false, errors outrank completion: one message gives the error
        // background even if the component has a value.
        if (!applyBackground) {
            binding.root.setBackgroundShape(
                backgroundShapeAppearance = when {
                    list.isNotEmpty() -> appearance.error.background
                    componentInfo.hasValue() -> appearance.itemCompleteBackground
                    else -> appearance.itemIncompleteBackground
                }
            )
        }
        binding.errorMessage.text = appearance.error.decorateErrorMessages(context!!, list)
    }
}
