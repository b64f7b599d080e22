/*
 * Builds a text input field at bind time. It creates a TextInputEditText in code, configures it
 * from componentInfo, and places it inside the layout's TextInputLayout. It then sets the end icon
 * from the type's icon action, adds an optional blur background, and observes the view model's
 * error messages. Each real edit writes componentInfo.value, reports the old value to the view
 * model, and then calls onValueChangeListener. The error LiveData is stored as a tag on the root
 * view so that unbind can detach its observers. The edit text is kept in a field so the focus
 * helpers and updateText can reach it after binding.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.xwray.groupie.databinding.GroupieViewHolder

import eightbitlab.com.blurview.RenderScriptBlur

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.util.binding.setDisplayKeyboardWhenGettingFocus
import li.yapp.sdk.core.presentation.view.util.binding.setTextColor
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo.Type.IconAction
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

internal class InputTextComponentItem(
    override val componentInfo: InputTextComponentInfo,
    private val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val contentRootView: ViewGroup?
) : BaseInputComponentItem<ItemForm2InputTextComponentBinding>(componentInfo) {

    /**
     * Called only when the text actually changes, after the view model has been told, with the
     * value from before and after the edit.
     */
    var onValueChangeListener: ((oldValue: String, newValue: String) -> Unit)? = null
    var onFocusChangeListener: View.OnFocusChangeListener? = null

    /**
     * Stays null until bind runs, so requestFocus, requestNextFocus, setNextFocus and updateText
     * do nothing to the view before then.
     */
    private var editText: TextInputEditText? = null
    private var binding: ItemForm2InputTextComponentBinding? = null

    override fun isRecyclable(): Boolean = false

    override fun getLayout(): Int = R.layout.item_form2_input_text_component

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(viewBinding: ItemForm2InputTextComponentBinding) {
        val context = viewBinding.root.context
        // Kept so unbind can find the root view's error LiveData tag.
        binding = viewBinding

        viewBinding.componentInfo = componentInfo

        // This readonly notice stays only until the error LiveData observed below emits, because
        // that observer overwrites infoMessage.
        if (componentInfo.readonly) {
            viewBinding.infoMessage.text = componentInfo.appearance.error.decorateErrorMessages(
                context,
                listOf(context.getString(R.string.form2_info_message_readonly))
            )
        }

        // Both conditions must hold; an empty placeholder or a transparent placeholder colour
        // means no hint is ever set.
        val hasPlaceholder = componentInfo.placeholder.isNotEmpty() &&
            componentInfo.appearance.placeholderTextColor != Color.TRANSPARENT

        val editText = TextInputEditText(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            isEnabled = !componentInfo.readonly
            background = null
            setSingleLine()
            setPadding(
                0,
                context.resources.getDimensionPixelSize(R.dimen.form2_input_text_name_bottom_margin),
                0,
                0
            )
            inputType = componentInfo.type.inputType
            // Another input follows this one, so the keyboard offers Next; the last input offers
            // Done.
            imeOptions = if (hasNextInputComponent) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
            // Runs after inputType is set because setKeyListener replaces the input type with the
            // listener's own.
            componentInfo.type.keyListener?.let { setKeyListener(it) }
            // Appends the type's filters to the existing ones instead of replacing them.
            filters = filters.plus(componentInfo.type.additionalInputFilters.toTypedArray())
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: android.text.Editable?) {
                    val oldValue = componentInfo.value
                    val newValue = s?.toString().orEmpty()

                    // Skips no-op edits: for example, setText(componentInfo.value) below fires
                    // this watcher with equal old and new values, so nothing is reported.
                    if (oldValue != newValue) {
                        componentInfo.value = newValue
                        viewModel.onComponentValueChanged(componentInfo, oldValue)
                        onValueChangeListener?.invoke(oldValue, newValue)
                    }
                }
            })
            setText(componentInfo.value)
            textAlignment = componentInfo.appearance.text.align.viewTextAlign
            setTextColor(componentInfo.appearance.text.color, null, componentInfo.appearance.textTintColor)
            setTextSize(componentInfo.appearance.text.size.toFloat())
            setTypeface(null, componentInfo.appearance.text.weight.viewStyle)
            viewBinding.textInputLayout.setCollapsedLabelTextSize(componentInfo.appearance.itemTitle.size)

            // Focuses the field on the first tap. It returns false so the normal touch handling,
            // such as caret placement, still runs.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP && !hasFocus()) {
                    requestFocus()
                }
                false
            }
            // Shows the placeholder as a hint only while the field has focus and clears it on
            // blur, then forwards the event to the outer listener.
            setOnFocusChangeListener { view, hasFocus ->
                if (hasPlaceholder) {
                    hint = if (hasFocus) componentInfo.placeholder else null
                }
                this@InputTextComponentItem.onFocusChangeListener?.onFocusChange(view, hasFocus)
            }

            setDisplayKeyboardWhenGettingFocus(true)
        }.also {
            this.editText = it
        }
        // Attaches the fully configured edit text to the layout; the hint colour is applied
        // afterwards.
        viewBinding.textInputLayout.setEditText(editText)
        if (hasPlaceholder) {
            editText.setHintTextColor(componentInfo.appearance.placeholderTextColor)
        }

        when (componentInfo.appearance.backgroundEffect) {
            InputTextComponentInfo.BackgroundEffect.Blur -> {
                val blurView = viewBinding.blurView
                val rootView = contentRootView

                // Without a content root there is nothing to blur from, but the view is still
                // shown with the shape below.
                if (rootView != null) {
                    blurView.setupWith(rootView)
                        .setBlurAlgorithm(RenderScriptBlur(context))
                        .setBlurRadius(4f)
                }
                blurView.isVisible = true
                // The background shape is applied to the blur view, and outline clipping keeps the
                // blur inside that shape.
                viewBinding.blurView.setBackgroundShape(
                    componentInfo.appearance.backgroundShape.copy(
                        0,
                        border = componentInfo.appearance.backgroundShape.border.copy(0)
                    )
                )
                viewBinding.blurView.clipToOutline = true
            }
            else -> Unit
        }

        // ハンドラを設定する
        val textInputLayout = viewBinding.textInputLayout
        when (val iconAction = componentInfo.type.iconAction) {
            is IconAction.BarcodeReader -> {
                textInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                textInputLayout.endIconDrawable =
                    ContextCompat.getDrawable(context, R.drawable.ic_camera)
                textInputLayout.setEndIconOnClickListener {
                    // Scanning is handed to the view model together with the allowed barcode
                    // formats.
                    viewModel.scanBarCode(componentInfo, iconAction.barcodeFormats)
                }
            }
            is IconAction.VisibilityToggle -> {
                // Uses the built-in password toggle behaviour but swaps in the app's eye drawable.
                textInputLayout.endIconMode =
                    TextInputLayout.END_ICON_PASSWORD_TOGGLE
                textInputLayout.endIconDrawable =
                    ContextCompat.getDrawable(context, R.drawable.ic_eye)
            }
            is IconAction.ClearText -> {
                textInputLayout.endIconMode =
                    TextInputLayout.END_ICON_CLEAR_TEXT
            }
            is IconAction.None -> {
                textInputLayout.endIconMode =
                    TextInputLayout.END_ICON_NONE
            }
        }
        // The tint is applied in every icon mode, including none.
        textInputLayout.setEndIconTintList(
            ColorStateList.valueOf(componentInfo.appearance.iconTintColor)
        )

        // paddingを設定する
        (textInputLayout.findViewById<View>(R.id.text_input_end_icon)).apply {
            // Zeroing the minimum size leaves the appearance's right padding as the only spacing
            // around the end icon.
            minimumHeight = 0
            minimumWidth = 0
            setPadding(
                0,
                0,
                componentInfo.appearance.padding.right,
                0
            )
        }

        viewModel.errorMessageForComponent(componentInfo).run {
            observe(lifecycleOwner) { errorMessages ->
                viewBinding.infoMessage.text =
                    componentInfo.appearance.error.decorateErrorMessages(context, errorMessages)
            }
            // Stored on the root view so unbind can find this LiveData and remove its observers.
            viewBinding.root.setTag(R.id.form2ErrorMessagesLiveData, this)
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemForm2InputTextComponentBinding>) {
        super.unbind(viewHolder)
        // Detaches every observer tied to lifecycleOwner on the stored LiveData and clears the
        // tag, so a later bind starts clean.
        binding?.root?.run {
            getTag(R.id.form2ErrorMessagesLiveData)
                .let { it as? LiveData<*> }
                ?.removeObservers(lifecycleOwner)
            setTag(R.id.form2ErrorMessagesLiveData, null)
        }
        binding = null
    }

    override fun requestFocus() {
        editText?.run {
            requestFocus()
            // Puts the caret after the last character; if the text is null, the position is 0.
            setSelection(text?.length ?: 0)
        }
    }

    /**
     * Returns true only when a following input exists, a view is found below, and that view
     * accepts focus.
     */
    fun requestNextFocus(): Boolean = if (hasNextInputComponent) {
        editText?.focusSearch(View.FOCUS_DOWN)?.requestFocus() ?: false
    } else {
        false
    }

    fun setNextFocus(viewId: Int) {
        // focusSearch(FOCUS_DOWN) in requestNextFocus honours this id when picking the next view.
        editText?.nextFocusDownId = viewId
    }

    fun updateText(value: String) {
        // setText runs the watcher, which already stores and reports the value if it differs. The
        // assignment below also updates the value when no edit text is bound.
        editText?.setText(value, null)
        componentInfo.value = value
    }
}
