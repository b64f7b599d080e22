/*
 * Renders one input component as a list row that opens its input screen on tap, unless the
 * component is read-only. For a composite component whose display text is empty, its first child
 * with a value fills the main row, and each further valued child is inflated as an extra row
 * inside subComponents. In every other case the component itself fills the row. Each bound layout
 * gets an error-message LiveData observer, and that LiveData is stored as a view tag so unbind can
 * find and detach it.
 */
package li.yapp.sdk.features.form2.presentation.view.item.list

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import app.form.ErrorListObserver

class ListItem(
    private val componentInfo: InputComponentInfo,
    private val viewModel: Form2ViewModel,
    private val appearance: ListScreenAppearance,
    private val lifecycleOwner: LifecycleOwner
) : BindableItem<ItemForm2ListBinding>() {

    /**
     * Held from bind until unbind so unbind can reach the views that carry observer tags; null
     * while the row is unbound.
     */
    private var binding: ItemForm2ListBinding? = null

    override fun unbind(viewHolder: GroupieViewHolder<ItemForm2ListBinding>) {
        // Detach the error message observers registered on this item's views
        super.unbind(viewHolder)
        binding?.apply {
            (listOf(root) + subComponents.children).forEach {
                val liveData =
                    it.getTag(R.id.form2ErrorMessagesLiveData) as? LiveData<*>
                liveData?.removeObservers(this@ListItem.lifecycleOwner)
                // Clearing the tag keeps a recycled view from holding a LiveData that belonged to
                // an earlier component.
                it.setTag(R.id.form2ErrorMessagesLiveData, null)
            }
        }
        binding = null
    }

    override fun bind(viewBinding: ItemForm2ListBinding, position: Int) {
        val context = viewBinding.root.context
        binding = viewBinding

        // Sub-rows from an earlier bind must be dropped before new ones are added, because
        // recycled views keep their children.
        viewBinding.subComponents.removeAllViews()

        if (
            componentInfo is CompositeInputComponentInfo
            && componentInfo.getDisplayText(context).isEmpty()
        ) {
            val valuedComponentInfos = componentInfo.components.filter {
                it.hasValue()
            }
            // Falls back to the composite itself when no child has a value. For example, three
            // children with none valued bind the composite in the main row and add no sub-rows.
            val componentInfo = valuedComponentInfos.getOrNull(0) ?: componentInfo
            bindComponent(
                viewBinding,
                componentInfo,
                appearance,
                false
            )
            // With three valued children, the first one has already filled the main row and the
            // other two become sub-rows here.
            if (valuedComponentInfos.size >= 2) {
                valuedComponentInfos.drop(1).forEachIndexed { _, info ->
                    val subComponentBinding = ItemForm2ListBinding.inflate(
                        LayoutInflater.from(context)
                    )
                    // Sub-rows keep the screen appearance except for spacing: they get a top
                    // margin from dimension resources and zero padding on every side.
                    val margin = MarginAppearance(
                        top = context.resources.getDimensionPixelSize(R.dimen.form2_list_sub_component_top_margin),
                        bottom = 0
                    )
                    val padding = PaddingAppearance(
                        top = 0,
                        left = 0,
                        right = 0,
                        bottom = 0
                    )
                    bindComponent(
                        subComponentBinding,
                        info,
                        appearance.copy(
                            margin = margin,
                            padding = padding
                        ),
                        true
                    )
                    viewBinding.subComponents.addView(
                        subComponentBinding.root
                    )
                }
            }
        } else {
            bindComponent(
                viewBinding,
                componentInfo,
                appearance,
                false
            )
        }
    }

    private fun bindComponent(
        binding: ItemForm2ListBinding,
        componentInfo: InputComponentInfo,
        appearance: ListScreenAppearance,
        isSubComponent: Boolean
    ) {
        val context = binding.root.context
        binding.apply {
            lifecycleOwner = this@ListItem.lifecycleOwner
            this.componentInfo = componentInfo
            this.appearance = appearance
            this.isSubComponent = isSubComponent

            // The read-only check and the click target use the item's own componentInfo rather
            // than the parameter. So tapping a sub-row also opens input for the composite, or for
            // the lone component.
            onClickListener = if (this@ListItem.componentInfo.readonly) {
                null
            } else {
                View.OnClickListener {
                    this@ListItem.viewModel.moveToInput(this@ListItem.componentInfo)
                }
            }

            // Each call registers a new observer on the lifecycle owner. The LiveData is tagged on
            // this layout's root so unbind can later remove its observers.
            this@ListItem.viewModel.errorMessageForComponent(componentInfo).apply {
                observe(
                    this@ListItem.lifecycleOwner,
                    ErrorListObserver(
                        isSubComponent,
                        binding,
                        appearance,
                        componentInfo,
                        context
                    )
                )
                binding.root.setTag(R.id.form2ErrorMessagesLiveData, this)
            }
        }
    }


    override fun getLayout(): Int = R.layout.item_form2_list
}
