/*
 * Builds one address input from child items that it creates and binds by hand: a zip code field, a
 * prefecture selector wrapped in a FloatingLabelLayout with a placeholder overlay, a city field,
 * and whichever of three extra address lines are configured. The zip code, prefecture and city
 * fields go into standardField. Extra lines are appended to the root LinearLayout. Both groups are
 * cleared at the start of each bind. autoFillAddress runs AutoFillAddressAction in this item's
 * coroutine scope and passes the result to applyAutoFilledAddress, which writes it into the child
 * items.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.xwray.groupie.databinding.GroupieViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputAddressComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import app.form2.coroutines.AutoFillAddressAction
import app.form2.coroutines.InputComponentFocusListener

/**
 * 〒,都道府県,市区町村と任意の住所欄の入力要素
 * Bindable経由で[InputTextComponentItem] [InputSelectComponentItem]を表示する
 */
class InputAddressComponentItem(
    private val addressComponentInfo: InputAddressComponentInfo,
    internal val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val contentRootView: ViewGroup?
) : BaseInputComponentItem<ItemForm2InputAddressComponentBinding>(addressComponentInfo), CoroutineScope {

    /**
     * This is a SupervisorJob, so a failing auto-fill coroutine does not cancel the job or any
     * other child.
     */
    private val job = SupervisorJob()

    /**
     * Coroutines run on the main dispatcher because applyAutoFilledAddress updates views and moves
     * focus.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    /**
     * This is set on every bind and is not cleared in this file. addInputTextItem reads it to find
     * the root layout.
     */
    internal var addressBinding: ItemForm2InputAddressComponentBinding? = null
    /**
     * These child item references are replaced on every bind. applyAutoFilledAddress and the
     * prefecture focus listener read them.
     */
    private var zipCodeItem: InputTextComponentItem? = null
    private var prefectureItem: InputSelectComponentItem? = null
    private var cityItem: InputTextComponentItem? = null
    private var address1Item: InputTextComponentItem? = null
    private var address2Item: InputTextComponentItem? = null
    private var address3Item: InputTextComponentItem? = null

    /**
     * Any edit of the zip code sets this to true, and nothing in this file sets it back to false.
     */
    @JvmField
    internal var forceFocus: Boolean = false

    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<ItemForm2InputAddressComponentBinding>) {
        super.onViewDetachedFromWindow(viewHolder)
        // Running children are cancelled on both detach and unbind; the job itself stays active,
        // so anything launched in this scope after a rebind still runs.
        job.cancelChildren()
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemForm2InputAddressComponentBinding>) {
        super.unbind(viewHolder)
        job.cancelChildren()
    }

    /**
     * Builds the child fields by hand: zip code, prefecture, city, then up to three optional
     * address lines. Views added by a previous bind are removed before the new ones are added.
     */
    override fun bind(viewBinding: ItemForm2InputAddressComponentBinding) {
        this.addressBinding = viewBinding
        // This removes the zip code, prefecture and city views left from a previous bind.
        viewBinding.standardField.removeAllViews()
        (viewBinding.root as? LinearLayout)?.let { root ->
            (root.childCount - 1 downTo 0).map { root.getChildAt(it) }
                .filter { DataBindingUtil.getBinding<ViewDataBinding>(it) is ItemForm2InputTextComponentBinding }
                .forEach { root.removeView(it) }
        }

        viewBinding.appearance = addressComponentInfo.appearance
        val layoutInflater = LayoutInflater.from(viewBinding.root.context)
        // This margin is applied only to the prefecture and city fields, through
        // standardFieldLayoutParam.
        val horizontalMargin = viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.form2_input_address_field_horizontal_margin)

        // The zip code field has weight 1 and no margin, so it starts flush with the row.
        val zipCodeLayoutParam = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1f)

        val zipCodeTextItem = InputTextComponentItem(
            componentInfo = addressComponentInfo.zipCodeFieldInfo,
            viewModel = viewModel,
            lifecycleOwner = lifecycleOwner,
            contentRootView = contentRootView
        )
        val zipCodeBinding = ItemForm2InputTextComponentBinding.inflate(layoutInflater)
        viewBinding.standardField.addView(zipCodeBinding.root, zipCodeLayoutParam)
        // The prefecture selector always follows the zip code, so the zip code field always has a
        // next input.
        zipCodeTextItem.hasNextInputComponent = true
        zipCodeTextItem.bind(zipCodeBinding)
        // editText can be null, and the height sync below is skipped in that case.
        val zipCodeEditText = zipCodeBinding.textInputLayout.editText

        this.zipCodeItem = zipCodeTextItem

        // 標準フィールドに追加する InputTextComponentItem の margin を整理する。
        val standardFieldLayoutParam = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1f).apply {
            leftMargin = horizontalMargin
        }

        val prefectureFieldInfo = addressComponentInfo.prefectureFieldInfo

        // This value is used as the top padding for both the selected items and the placeholder
        // TextView, so the two line up inside the label layout.
        val nameMarginTop = viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.form2_input_text_name_bottom_margin)

        // The prefecture copy has its margin, padding and background zeroed out. The
        // FloatingLabelLayout wrapper supplies those instead, using the original prefecture
        // appearance.
        val inputSelectionComponentItem = InputSelectComponentItem(componentInfo = prefectureFieldInfo.copy(
            // FloatingLabelLayoutにplaceHolderを表示させるため、selectorのplaceholderを空にする
            placeholder = "",
            appearance = prefectureFieldInfo.appearance.copy(
                margin = MarginAppearance(0, 0),
                elementPadding = PaddingAppearance(0, 0, 0, 0),
                background = BackgroundShapeAppearance(
                    color = Color.TRANSPARENT,
                    cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(0),
                    border = LineAppearance(0, 0),
                    underline = LineAppearance(0, 0)
                ))
        ),
            viewModel = viewModel, lifecycleOwner = lifecycleOwner)
        val selectorBinding = ItemForm2SelectorComponentBinding.inflate(layoutInflater)

        val floatingLabelLayout = FloatingLabelLayout(viewBinding.root.context).apply {
            // The wrapper uses the prefecture's background with the zip code's tint shape, but
            // keeps the prefecture's corners and corner radius so the outline matches the
            // prefecture field.
            setBackgroundShape(prefectureFieldInfo.appearance.background, addressComponentInfo.zipCodeFieldInfo.appearance.backgroundTintShape.copy(
                corners = prefectureFieldInfo.appearance.background.corners,
                cornerRadius = prefectureFieldInfo.appearance.background.cornerRadius
            ))
            setPadding(
                prefectureFieldInfo.appearance.elementPadding.left,
                prefectureFieldInfo.appearance.elementPadding.top,
                prefectureFieldInfo.appearance.elementPadding.right,
                prefectureFieldInfo.appearance.elementPadding.bottom
            )
            // The label text is the prefecture name, but its color and sizes come from the zip
            // code appearance so the two labels look alike.
            label = addressComponentInfo.prefectureFieldInfo.name
            labelTextColor = addressComponentInfo.zipCodeFieldInfo.appearance.itemTitle.color
            collapsedLabelTextSize = addressComponentInfo.zipCodeFieldInfo.appearance.itemTitle.size
            expandLabelTextSize = addressComponentInfo.zipCodeFieldInfo.appearance.text.size
        }

        selectorBinding.selectedItems.setPadding(0, nameMarginTop, 0, 0)
        floatingLabelLayout.addView(selectorBinding.root)

        // 都道府県の placeholder を表示する TextView
        val textView = TextView(viewBinding.root.context).apply {
            // Match-parent frame params stretch the placeholder over the whole selector area.
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            setPadding(0, nameMarginTop, 0, 0)
            maxLines = 1
            text = prefectureFieldInfo.placeholder
            textAlignment = prefectureFieldInfo.appearance.text.align.viewTextAlign
            setTextColor(prefectureFieldInfo.appearance.placeholderTextColor)
            setTypeface(null, prefectureFieldInfo.appearance.text.weight.viewStyle)
            textSize = prefectureFieldInfo.appearance.text.size
        }

        floatingLabelLayout.addView(textView)

        selectorBinding.root.viewTreeObserver.addOnGlobalFocusChangeListener { _, _ ->
            val isFocused = prefectureItem?.hasFocus() == true
            floatingLabelLayout.isActivated = isFocused
            textView.isActivated = isFocused
        }

        // Once anything is selected, the placeholder is hidden and the wrapper is marked selected.
        // Clearing the selection reverses both.
        inputSelectionComponentItem.onSelectedItemsChangeListener = { selectedItems ->
            val hasSelection = selectedItems.isNotEmpty()
            floatingLabelLayout.isSelected = hasSelection
            textView.visibility = if (hasSelection) View.GONE else View.VISIBLE
        }

        viewBinding.standardField.addView(floatingLabelLayout, standardFieldLayoutParam)

        // The city field always follows the prefecture, so the selector always has a next input.
        inputSelectionComponentItem.hasNextInputComponent = true
        inputSelectionComponentItem.bind(selectorBinding)

        // Moving on from the zip code goes to the selector's selected-items view.
        zipCodeItem?.setNextFocus(selectorBinding.selectedItems.id)

        // セレクタの高さを郵便番号の入力欄に合わせる
        if (zipCodeEditText != null) {
            // This runs on every layout pass, so the selector keeps matching the zip code field's
            // height when it changes.
            zipCodeEditText.viewTreeObserver.addOnGlobalLayoutListener {
                selectorBinding.selectedItems.minimumHeight = zipCodeEditText.height
            }
        }

        this.prefectureItem = inputSelectionComponentItem

        val cityTextItem = InputTextComponentItem(componentInfo = addressComponentInfo.cityFieldInfo, viewModel = viewModel, lifecycleOwner = lifecycleOwner, contentRootView = contentRootView)
        val cityBinding = ItemForm2InputTextComponentBinding.inflate(layoutInflater)
        viewBinding.standardField.addView(cityBinding.root, standardFieldLayoutParam)

        cityTextItem.hasNextInputComponent = addressComponentInfo.address1FieldInfo != null || cityTextItem.hasNextInputComponent
        cityTextItem.bind(cityBinding)
        this.cityItem = cityTextItem

        // Each extra line has a next input when the following line exists. If it does not, the
        // line inherits this item's own hasNextInputComponent, so the last line links on to
        // whatever follows the address block.
        address1Item = addressComponentInfo.address1FieldInfo?.let {
            addInputTextItem(
                it,
                layoutInflater,
                hasNextInputComponent = addressComponentInfo.address2FieldInfo != null || hasNextInputComponent
            )
        }

        address2Item = addressComponentInfo.address2FieldInfo?.let {
            addInputTextItem(
                it,
                layoutInflater,
                hasNextInputComponent = addressComponentInfo.address3FieldInfo != null || hasNextInputComponent
            )
        }

        address3Item = addressComponentInfo.address3FieldInfo?.let {
            addInputTextItem(it, layoutInflater, this.hasNextInputComponent)
        }

        zipCodeItem?.onValueChangeListener = { _, _ ->
            forceFocus = true
        }
        // Leaving a changed zip code looks the address up and fills the fields.
        zipCodeItem?.onFocusChangeListener = InputComponentFocusListener(this, 0)
    }

    /**
     * 郵便番号から住所を取得して入力欄に反映する。すでに別の値が入っていれば上書きしてよいか確認する
     */
    fun autoFillAddress() {
        // Detach and unbind cancel this coroutine through the job's children, which stops a lookup
        // that is still running.
        launch {
            // The action is built and invoked at once. applyAutoFilledAddress receives the
            // resulting address info.
            AutoFillAddressAction(this@InputAddressComponentItem, addressComponentInfo) { applyAutoFilledAddress(it) }()
        }
    }

    /**
     * 取得した住所を都道府県・市区町村・住所欄に反映する。空の値では上書きしない。
     * 最後に書き換えた欄(なければ市区町村)の次の欄にフォーカスを移し、次が無ければその欄にフォーカスする
     */
    private fun applyAutoFilledAddress(info: InputAddressComponentInfo) {
        // If no city or address value is written, focus handling falls back to the city item.
        var focusItem: InputTextComponentItem? = cityItem
        info.prefectureFieldInfo.selectionIds.takeIf { it.isNotEmpty() }?.let { selectionIds ->
            prefectureItem?.updateSelections(selectionIds)
        }
        // Example: city "A", address1 empty, address2 "B". The city is written, address1 is
        // skipped, and address2 is written and becomes focusItem. A value whose item is null (that
        // line is not shown) is skipped and does not change focusItem.
        listOf(
            info.cityFieldInfo to cityItem,
            info.address1FieldInfo to address1Item,
            info.address2FieldInfo to address2Item,
            info.address3FieldInfo to address3Item,
        ).forEach { (fieldInfo, item) ->
            val value = fieldInfo?.value?.takeIf { it.isNotEmpty() } ?: return@forEach
            if (item != null) {
                item.updateText(value)
                focusItem = item
            }
        }
        focusItem?.let {
            // requestNextFocus returns false when there is no next field. In that case focus stays
            // on the last written field.
            if (!it.requestNextFocus()) {
                it.requestFocus()
            }
        }
    }

    /**
     * binding に対して、[InputTextComponentInfo] の表示要素の追加を行う
     */
    private fun addInputTextItem(
        inputTextComponentInfo: InputTextComponentInfo,
        layoutInflater: LayoutInflater,
        hasNextInputComponent: Boolean
    ): InputTextComponentItem {
        val inputTextItem = InputTextComponentItem(componentInfo = inputTextComponentInfo, viewModel = viewModel, lifecycleOwner = lifecycleOwner, contentRootView = contentRootView)
        val inputBinding = ItemForm2InputTextComponentBinding.inflate(layoutInflater)
        (addressBinding?.root as? LinearLayout)?.addView(inputBinding.root)

        inputTextItem.hasNextInputComponent = hasNextInputComponent
        inputTextItem.bind(inputBinding)
        return inputTextItem
    }

    override fun getLayout(): Int = R.layout.item_form2_input_address_component
}
