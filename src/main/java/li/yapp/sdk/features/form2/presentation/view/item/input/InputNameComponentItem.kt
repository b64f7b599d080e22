/*
 * Shows a name input as two horizontal rows: a last and first name row, and a kana row whose two
 * fields are each optional. Each field is a separate text input item that is inflated and bound on
 * the spot, and it shares this item's view model, lifecycle owner and content root view. The
 * hasNext flags link the fields in order: last name, first name, last kana, first kana, then the
 * next form component.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputNameComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

internal class InputNameComponentItem(
    override val componentInfo: InputNameComponentInfo,
    val viewModel: Form2ViewModel,
    val lifecycleOwner: LifecycleOwner,
    val contentRootView: ViewGroup?
) : BaseInputComponentItem<ItemForm2InputNameComponentBinding>(componentInfo) {

    override fun getLayout(): Int = R.layout.item_form2_input_name_component

    /**
     * Each row is emptied before children are added, so binding the same view again rebuilds the
     * fields instead of appending duplicates.
     */
    override fun bind(viewBinding: ItemForm2InputNameComponentBinding) {
        val info = componentInfo
        viewBinding.appearance = info.appearance

        val context = viewBinding.root.context
        val inflater = LayoutInflater.from(context)
        val spaceWidth = context.resources.getDimensionPixelSize(R.dimen.form2_input_name_field_horizontal_margin)

        // 名・姓
        viewBinding.standardField.removeAllViews()
        // The last name always has a following field, the first name, so hasNext is fixed to true.
        addInputField(
            info = info.lastNameFieldInfo,
            inflater = inflater,
            layout = viewBinding.standardField,
            hasNext = true
        )

        // The Space takes the dimension resource as its minimum width, which keeps a gap between
        // the two fields of the row.
        viewBinding.standardField.addView(Space(context).apply {
            minimumWidth = spaceWidth
        })

        // The first name leads on to the last name kana field when it exists, and otherwise to
        // whatever follows this component.
        addInputField(
            info = info.firstNameFieldInfo,
            inflater = inflater,
            layout = viewBinding.standardField,
            hasNext = info.lastNameKanaFieldInfo != null || hasNextInputComponent
        )

        // カタカナフィールド
        viewBinding.kanaField.removeAllViews()
        // When lastNameKanaFieldInfo is null, the row gets no field for it, but the spacer below
        // is still added.
        info.lastNameKanaFieldInfo?.let {
            addInputField(
                info = it,
                inflater = inflater,
                layout = viewBinding.kanaField,
                hasNext = info.firstNameKanaFieldInfo != null || hasNextInputComponent
            )
        }

        // The spacer is added whether or not any kana field exists, so the kana row always holds
        // at least this Space.
        viewBinding.kanaField.addView(Space(context).apply {
            minimumWidth = spaceWidth
        })

        info.firstNameKanaFieldInfo?.let {
            addInputField(
                info = it,
                inflater = inflater,
                layout = viewBinding.kanaField,
                hasNext = hasNextInputComponent
            )
        }
    }

    /**
     * Creates a new child item on every call, so no state carries over from an earlier bind. Both
     * fields in a row get the same weight of 0.5.
     */
    private fun addInputField(
        info: InputTextComponentInfo,
        inflater: LayoutInflater,
        layout: LinearLayout,
        hasNext: Boolean
    ) {
        val item = InputTextComponentItem(info, viewModel, lifecycleOwner, contentRootView)
        val binding = ItemForm2InputTextComponentBinding.inflate(inflater)
        layout.addView(
            binding.root,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0.5f
            )
        )
        // This is set before bind so that the child's bind sees the correct next-field state.
        item.hasNextInputComponent = hasNext
        item.bind(binding)
    }
}
