/*
 * Groupie row for the footer of the form list screen. Binding passes the view model and screen
 * appearance to the data-binding layout. It then observes two view-model flags on the given
 * lifecycle owner: one enables the register button and the other enables the previous-button
 * space. Each call to bind adds a fresh pair of observers.
 */
package li.yapp.sdk.features.form2.presentation.view.item.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.xwray.groupie.databinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2ListFooterBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class ListFooterItem(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: Form2ViewModel,
    private val appearance: ListScreenAppearance
) : BindableItem<ItemForm2ListFooterBinding>() {
    override fun bind(viewBinding: ItemForm2ListFooterBinding, position: Int) {
        viewBinding.apply {
            this.viewModel = this@ListFooterItem.viewModel
            this.appearance = this@ListFooterItem.appearance

            this@ListFooterItem.viewModel.getRegisterButtonEnabled().observe(
                this@ListFooterItem.lifecycleOwner, Observer {
                    // A null value from the LiveData counts as disabled, so the button stays off
                    // until the view model sends true.
                    btnRegister.isEnabled = it ?: false
                }
            )

            this@ListFooterItem.viewModel.prevButtonEnabled
                .observe(this@ListFooterItem.lifecycleOwner) {
                    prevBtnSpace.isEnabled = it ?: false
                }
        }
    }

    override fun getLayout(): Int = R.layout.item_form2_list_footer
}
