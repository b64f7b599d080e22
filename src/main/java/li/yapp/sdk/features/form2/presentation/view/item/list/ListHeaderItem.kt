/*
 * Groupie row for the header of the form list screen. Binding only hands the view model and screen
 * appearance to the data-binding layout, which draws everything from those two variables and keeps
 * no other state.
 */
package li.yapp.sdk.features.form2.presentation.view.item.list

import com.xwray.groupie.databinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2ListHeaderBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class ListHeaderItem(
    private val viewModel: Form2ViewModel,
    private val appearance: ListScreenAppearance
) : BindableItem<ItemForm2ListHeaderBinding>() {
    override fun bind(viewBinding: ItemForm2ListHeaderBinding, position: Int) {
        viewBinding.apply {
            this.viewModel = this@ListHeaderItem.viewModel
            this.appearance = this@ListHeaderItem.appearance
        }
    }

    override fun getLayout(): Int = R.layout.item_form2_list_header
}
