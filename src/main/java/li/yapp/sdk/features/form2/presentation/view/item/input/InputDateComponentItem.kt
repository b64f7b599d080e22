/*
 * Shows a form date component as one or more rows of year, month and day text boxes in a Groupie
 * list item, one row per field. bind fills the item's own binding with the first field and reuses
 * or inflates child bindings in subComponents for the rest, then builds a keyboard accessory whose
 * buttons jump between the boxes. Each row's focus listener records the focused row in
 * focusedBinding, which the accessory buttons read, and shows or hides the accessory through the
 * view model. Error text comes from LiveData that is stored in view tags so unbind can stop
 * observing it.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import com.xwray.groupie.databinding.GroupieViewHolder

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding

import androidx.databinding.DataBindingUtil

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputDateComponentKeyboardAccessoryBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class InputDateComponentItem(
    override val componentInfo: InputDateComponentInfo,
    private val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner
) :
    BaseInputComponentItem<ItemForm2InputDateComponentBinding>(componentInfo) {
    /**
     * Row binding of the bound view, set in bind and cleared in unbind; requestFocus reads it.
     */
    private var binding: ItemForm2InputDateComponentBinding? = null
    /**
     * Recreated on every bind; focus listeners read it only when focus changes, so it can be built
     * after the rows are bound.
     */
    private var keyboardAccessoryBinding: ItemForm2InputDateComponentKeyboardAccessoryBinding? =
        null
    /**
     * The row whose edit container holds focus, or null; the accessory buttons move focus inside
     * this row.
     */
    private var focusedBinding: ItemForm2InputDateComponentBinding? = null

    override fun getLayout(): Int {
        return R.layout.item_form2_input_date_component
    }

    /**
     * Removes the error observers that bindField registered on the main row and on every sub row,
     * so a recycled view stops receiving updates for this item.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemForm2InputDateComponentBinding>) {
        binding?.let { b ->
            (listOf(b.root) + b.subComponents.children).forEach { view ->
                (view.getTag(R.id.form2ErrorMessagesLiveData) as? LiveData<*>)?.removeObservers(
                    lifecycleOwner
                )
                // Clearing the tag keeps a later unbind from removing observers on stale LiveData.
                view.setTag(R.id.form2ErrorMessagesLiveData, null)
            }
        }
        binding = null
        super.unbind(viewHolder)
    }

    /**
     * Bind must run before requestFocus or the accessory buttons do anything, because both depend
     * on the bindings stored here.
     */
    override fun bind(viewBinding: ItemForm2InputDateComponentBinding) {
        val context = viewBinding.root.context
        val layoutInflater = LayoutInflater.from(context)
        binding = viewBinding

        // The first field uses the item's own views; it is the last row only when the component
        // has exactly one field.
        componentInfo.fields.getOrNull(0)?.let { field ->
            bindField(viewBinding, field, componentInfo.appearance, componentInfo.fields.size == 1)
        }

        if (componentInfo.fields.size >= 2) {
            // Sub rows share the component's appearance but take a fixed top margin and no bottom
            // margin to space them from the row above.
            val appearance = componentInfo.appearance.copy(
                margin = MarginAppearance(
                    top = context.resources.getDimensionPixelSize(R.dimen.form2_input_date_field_vertical_margin),
                    bottom = 0
                )
            )
            componentInfo.fields.drop(1).forEachIndexed { index, field ->
                val fieldBinding: ItemForm2InputDateComponentBinding? =
                    if (index < viewBinding.subComponents.childCount) {
                        // An existing child is reused when it already carries a binding; if
                        // findBinding returns null, the field for that index is not bound.
                        viewBinding.subComponents.getChildAt(index).let { (DataBindingUtil.findBinding<ItemForm2InputDateComponentBinding>(it) as ItemForm2InputDateComponentBinding?) }
                    } else {
                        (DataBindingUtil.inflate<ItemForm2InputDateComponentBinding>(
                            layoutInflater,
                            R.layout.item_form2_input_date_component,
                            viewBinding.subComponents,
                            true
                        ) as ItemForm2InputDateComponentBinding?)
                    }
                // The last sub row has index fields.size - 2 because the first field was dropped
                // from this list.
                fieldBinding?.let { b ->
                    bindField(
                        b,
                        field,
                        appearance,
                        index == componentInfo.fields.size - 2
                    )
                }
            }
            // Sub components hold every field but the first; drop the surplus views
            for (i in IntRange(componentInfo.fields.size - 1, viewBinding.subComponents.childCount - 1)) {
                // Each pass removes the same index so the views after it shift down. For example,
                // 3 fields and 4 children give the range 2..3, and both passes remove the view at
                // index 2, leaving 2 sub rows.
                viewBinding.subComponents.removeViewAt(componentInfo.fields.size - 1)
            }
        } else {
            // With a single field, or none, no sub rows are kept.
            viewBinding.subComponents.removeAllViews()
        }

        // Keyboard accessory buttons for Year, Month, Day
        ItemForm2InputDateComponentKeyboardAccessoryBinding.inflate(LayoutInflater.from(context))
            .also { acc ->
                acc.btnSelectYear.setOnClickListener {
                    // Each button does nothing while no row has focus, because focusedBinding is
                    // then null.
                    focusedBinding?.editYear?.requestFocus()
                }
                acc.btnSelectMonth.setOnClickListener {
                    focusedBinding?.editMonth?.requestFocus()
                }
                acc.btnSelectDay.setOnClickListener {
                    focusedBinding?.editDay?.requestFocus()
                }
                keyboardAccessoryBinding = acc
            }
    }

    /**
     * Binds one row: shows the year, month and day boxes the field asks for, wires its text boxes,
     * its focus listener and its error messages.
     */
    private fun bindField(
        binding: ItemForm2InputDateComponentBinding,
        field: InputDateComponentInfo.Field,
        appearance: InputDateComponentInfo.Appearance,
        isLast: Boolean
    ) {
        val context = binding.root.context

        // Update UI
        binding.showYear = field.inputType.contains(InputDateComponentInfo.InputType.Year)
        binding.showMonth = field.inputType.contains(InputDateComponentInfo.InputType.Month)
        binding.showDay = field.inputType.contains(InputDateComponentInfo.InputType.Day)
        binding.fieldInfo = field
        binding.appearance = appearance
        binding.executePendingBindings()

        // A read-only field shows a fixed info message styled with the error appearance.
        if (field.readonly) {
            binding.infoMessage.text = appearance.error.decorateErrorMessages(
                context,
                listOf(context.getString(R.string.form2_info_message_readonly))
            )
        }

        // A field with a value keeps the floating label collapsed; an empty one is unlocked and
        // expanded without animation.
        if (field.hasAnyValue()) {
            binding.floatingLabelLayout.lockCollapsed = true
        } else {
            binding.floatingLabelLayout.lockCollapsed = false
            binding.floatingLabelLayout.expand(false)
        }

        // Setup EditText
        setupTextField(binding.editYear, binding, field, 4, binding.editMonth)
        // The month box is limited to 2 digits and to values up to 12.
        setupTextField(binding.editMonth, binding, field, 2, binding.editDay, 12)
        setupTextField(binding.editDay, binding, field, 2)

        // Only the final visible box of the final row gets the Done action, and only when no other
        // input component follows.
        if (isLast && !hasNextInputComponent) {
            // This is the last EditText. Make IME action key "Done"
            (if (binding.showDay) {
                binding.editDay
            } else if (binding.showMonth) {
                binding.editMonth
            } else {
                binding.editYear
            }).imeOptions = EditorInfo.IME_ACTION_DONE
        }

        // Tapping the label moves focus into the edit container unless the item's readonly flag is
        // set.
        if (!readonly) {
            binding.floatingLabelLayout.setOnClickListener { binding.editContainer.requestFocus() }
        }
        // The boxes stay invisible until the field has a value or gains focus.
        binding.editContainer.alpha = if (field.hasAnyValue()) 1f else 0f
        binding.editContainer.let { editContainer ->
            val focusWatcher = object : ViewTreeObserver.OnGlobalFocusChangeListener {
                override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
                    // A rebind stores a new listener in this tag, so an older listener removes
                    // itself the next time focus changes.
                    if (editContainer.getTag(R.id.form2DateEditContainerOnGlobalFocusChangeListener) != this) {
                        editContainer.viewTreeObserver.removeOnGlobalFocusChangeListener(this)
                        return
                    }

                    // Only direct children of this container count as focus inside the row.
                    if (newFocus?.parent === editContainer) {
                        // Focus came from outside the row, so the row is being entered rather than
                        // moving between its own boxes.
                        if (oldFocus?.parent !== editContainer) {
                            // Focused when no children have focus.
                            binding.floatingLabelLayout.isSelected = true
                            binding.editContainer.alpha = 1f
                            // A field with two or more input types shows the accessory; a field
                            // with a single type hides it.
                            keyboardAccessoryBinding?.let { acc ->
                                if (field.inputType.size >= 2) {
                                    // Show accessory control for datetime input
                                    viewModel.showKeyboardAccessoryView(acc.root)
                                } else {
                                    // Hide accessory control for very simple date input
                                    viewModel.hideKeyboardAccessoryView(acc.root)
                                }
                            }

                            // For an empty field, focus is posted to the first visible box so that
                            // it lands after the row has expanded.
                            if (!field.hasAnyValue()) {
                                // Focus on the first EditText after it has expanded
                                editContainer.children.filterIsInstance<EditText>()
                                    .firstOrNull { it.visibility == View.VISIBLE }
                                    ?.let {
                                        if (newFocus != it) {
                                            it.post { it.requestFocus() }
                                        }
                                    }
                            }
                        }

                        // Runs on every focus move inside the row, so the accessory's selected
                        // button follows the box being edited.
                        focusedBinding = binding
                        onElementFocused(this@InputDateComponentItem, binding, newFocus, field)
                    } else if (binding.floatingLabelLayout.isSelected) {
                        // The check keeps a focusedBinding that another row's listener has already
                        // set, so that row's accessory is not hidden.
                        if (focusedBinding == binding) {
                            focusedBinding = null

                            // Hide accessory control as none of our EditText has focus
                            keyboardAccessoryBinding?.let { a ->
                                viewModel.hideKeyboardAccessoryView(a.root)
                            }
                        }

                        // Collapsed when no children have focus.
                        binding.floatingLabelLayout.isSelected = false
                        binding.editContainer.alpha = if (field.hasAnyValue()) 1f else 0f

                        // Reported only when the row was selected, which means once per time focus
                        // leaves the row.
                        viewModel.onComponentLostFocus(field)
                    }
                }
            }
            editContainer.viewTreeObserver.addOnGlobalFocusChangeListener(focusWatcher)
            editContainer.setTag(
                R.id.form2DateEditContainerOnGlobalFocusChangeListener,
                focusWatcher
            )
        }

        // Observe error messages
        val messages = viewModel.errorMessageForComponent(field)
        // The observer is tied to lifecycleOwner; unbind removes it through the tag set below.
        messages.observe(lifecycleOwner) { errors ->
            binding.errorMessage.text = appearance.error.decorateErrorMessages(context, errors)
        }
        binding.root.setTag(R.id.form2ErrorMessagesLiveData, messages)
    }

    /**
     * @param maxValue Maximum allowed numeric value
     */
    private fun setupTextField(
        editText: EditText,
        binding: ItemForm2InputDateComponentBinding,
        field: InputDateComponentInfo.Field,
        maxLength: Int,
        nextView: EditText? = null,
        maxValue: Int? = null
    ) {
        // A rebind removes the previous watcher so the same box never runs two watchers.
        editText.getTag(R.id.form2DateEditTextWatcher).let {
            if (it is TextWatcher) {
                editText.removeTextChangedListener(it)
            }
        }

        // Shared by the three callbacks of a single edit: beforeTextChanged saves the old text,
        // onTextChanged flags values above maxValue, and afterTextChanged restores the old text.
        var previousText = ""
        var reverting = false

        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (reverting) {
                        // setText runs this watcher again, and its beforeTextChanged clears
                        // reverting, so the restored text is reported as a normal change.
                        editText.setText(previousText)
                    } else {
                        viewModel.onComponentValueChanged(field, Unit)
                    }

                    nextView?.let { v ->
                        if (editText.hasFocus()) {
                            // Focus moves on when the box is full or when no further digit could
                            // keep it within maxValue. For month (max 12), typing 3 gives "13" >
                            // 12 and focus moves; typing 1 gives 11 and focus stays.
                            if (reverting || s.length >= maxLength || maxValue?.let { max -> s.isNotEmpty() && "1$s".toInt() > max } == true) {
                                // This EditText has been filled. Move focus to next EditText.
                                v.requestFocus()
                            }
                        }
                    }
                }
                // Runs on every change, so clearing all boxes unlocks the label again.
                binding.floatingLabelLayout.lockCollapsed = field.hasAnyValue()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // This resets the revert flag for each edit, so an earlier revert has no effect on
                // later ones.
                previousText = s.toString()
                reverting = false
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                maxValue?.let { max ->
                    try {
                        // Empty or non-numeric text throws here and is ignored, so it is never
                        // reverted. For month, "13" > 12 marks the edit for revert.
                        if (s.toString().toInt() > max) {
                            reverting = true
                        }
                    } catch (_: NumberFormatException) {
                    }
                }
            }
        }.let { textWatcher ->
            editText.addTextChangedListener(textWatcher)
            editText.setTag(R.id.form2DateEditTextWatcher, textWatcher)
        }

        // Padding needs the measured width, so it waits for layout when the view has none yet.
        if (editText.isLaidOut && !editText.isLayoutRequested) {
            Rect().also { rect ->
                editText.paint.getTextBounds("8".repeat(maxLength), 0, maxLength, rect)
                // This centres text of the full width: a 100 px box measuring 40 px of "88" gets
                // 30 px of left padding.
                editText.updatePadding(left = (editText.width - rect.width()) / 2)
            }
        } else {
            editText.doOnLayout { view ->
                Rect().also { rect ->
                    editText.paint.getTextBounds("8".repeat(maxLength), 0, maxLength, rect)
                    editText.updatePadding(left = (editText.width - rect.width()) / 2)
                }
            }
        }
    }

    companion object {
        /**
         * Updates the accessory for the focused row: a button shows only when the field has that
         * input type, and it is marked selected when its box holds focus.
         */
        private fun onElementFocused(
            item: InputDateComponentItem,
            binding: ItemForm2InputDateComponentBinding,
            focusedElement: View?,
            field: InputDateComponentInfo.Field
        ) {
            item.keyboardAccessoryBinding?.btnSelectYear?.let { button ->
                button.visibility =
                    if (field.inputType.contains(InputDateComponentInfo.InputType.Year)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                button.isSelected = focusedElement == binding.editYear
            }

            item.keyboardAccessoryBinding?.btnSelectMonth?.let { button ->
                button.visibility =
                    if (field.inputType.contains(InputDateComponentInfo.InputType.Month)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                button.isSelected = focusedElement == binding.editMonth
            }

            item.keyboardAccessoryBinding?.btnSelectDay?.let { button ->
                button.visibility =
                    if (field.inputType.contains(InputDateComponentInfo.InputType.Day)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                button.isSelected = focusedElement == binding.editDay
            }
        }
    }

    /**
     * Focuses the first of year, month or day that the first field uses, on the item's own row;
     * before bind, binding is null and nothing happens.
     */
    override fun requestFocus() {
        componentInfo.fields.getOrNull(0)?.let { field ->
            field.inputType?.let { type ->
                when {
                    type.contains(InputDateComponentInfo.InputType.Year) -> binding?.editYear
                    type.contains(InputDateComponentInfo.InputType.Month) -> binding?.editMonth
                    type.contains(InputDateComponentInfo.InputType.Day) -> binding?.editDay
                    else -> null
                }?.requestFocus()
            }
        }
    }
}
