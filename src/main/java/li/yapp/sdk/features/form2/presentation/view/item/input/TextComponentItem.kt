/*
 * Shows a static text component by handing its info to the data-bound layout.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2TextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo

internal class TextComponentItem(
    override val componentInfo: TextComponentInfo
) : BaseComponentItem<ItemForm2TextComponentBinding>(componentInfo) {

    override fun getLayout(): Int = R.layout.item_form2_text_component

    override fun bind(viewBinding: ItemForm2TextComponentBinding, position: Int) {
        // The layout's binding expressions read all displayed content from this variable.
        viewBinding.componentInfo = componentInfo
    }
}
