/*
 * Drives a selection form component. The chosen items are drawn inline as views, and each item
 * group gets its own GroupAdapter holding exactly one Section of selectable rows. selectedIds
 * mirrors componentInfo.selectionIds. selectItem, deselectItem and updateSelections change both
 * sets, redraw the inline list and the sections, and then pass the previous value to the view
 * model. bind creates the adapters, the channel and the error observer, and unbind tears them
 * down, so the two calls must stay paired.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.form2.coroutines.BottomSheetSectionHeaderItem
import app.form2.coroutines.CollapseBottomSheetDefaultAction
import app.form2.coroutines.CollapseBottomSheetWithErrorAction
import app.form2.coroutines.InputComponentFocusListener
import app.form2.coroutines.SelectorBottomSheetItem
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentPlaceholderBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentSelectedBinding
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

internal open class InputSelectComponentItem internal constructor(
    override val componentInfo: SelectComponentInfo,
    val viewModel: Form2ViewModel,
    val lifecycleOwner: LifecycleOwner
) : BaseInputComponentItem<ItemForm2SelectorComponentBinding>(componentInfo) {

    /**
     * Returns null by default, which leaves an empty group with no rows. Subclasses can return a
     * row to show in its place.
     */
    protected open fun createEmptyItem(): Item<*>? = null

    override fun getLayout(): Int = R.layout.item_form2_selector_component

    /**
     * Holds the view from bind until unbind. While it is null, renderSelectedItems does nothing.
     */
    @JvmField
    internal var binding: ItemForm2SelectorComponentBinding? = null

    /**
     * Filled in bind only with ids that match an item in some group, then changed alongside
     * componentInfo.selectionIds.
     */
    private val selectedIds = mutableSetOf<String>()

    /**
     * Position i belongs to componentInfo.itemGroups[i]. updateSections depends on this order, and
     * each adapter's top-level group 0 must be a Section.
     */
    @JvmField
    internal val groupAdapters = mutableListOf<GroupAdapter<GroupieViewHolder>>()

    /**
     * Created in bind and closed and cleared in unbind.
     */
    @JvmField
    internal var bottomSheetActionChannel: Channel<Form2ViewModel.BottomSheet.Action>? = null

    override val hasKeyboardInput: Boolean
        get() = false

    /**
     * Receives the selected items from non-virtual groups, in group order, each time the inline
     * list is redrawn.
     */
    var onSelectedItemsChangeListener: ((List<SelectComponentInfo.Item>) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(viewBinding: ItemForm2SelectorComponentBinding) {
        val context = viewBinding.root.context
        binding = viewBinding
        val info = componentInfo
        viewBinding.readonly = info.readonly
        viewBinding.appearance = info.appearance

        // The readonly notice is set once here, and the error observer below leaves the message
        // alone for readonly components.
        if (info.readonly) {
            viewBinding.infoMessage.text =
                info.appearance.error.decorateErrorMessages(
                    context,
                    listOf(context.getString(R.string.form2_info_message_readonly))
                )
        }

        // Appends to selectedIds and groupAdapters without clearing them first, so it relies on
        // unbind having emptied them.
        for (group in info.itemGroups) {
            // Ids that match no item are dropped. For example, selectionIds [a, x] with group
            // items a and b gives selectedIds {a}.
            selectedIds += group.items.filter { info.selectionIds.contains(it.id) }.map { it.id }

            groupAdapters += GroupAdapter<GroupieViewHolder>().also { adapter ->
                adapter.add(Section())
            }
        }

        // Rendering has to come after selectedIds is filled, and updateSections after the adapters
        // exist.
        renderSelectedItems()
        updateSections()

        bottomSheetActionChannel = Channel<Form2ViewModel.BottomSheet.Action>()
        // Focus opens the choices in the bottom sheet; losing it closes the sheet.
        viewBinding.selectedItems.onFocusChangeListener = InputComponentFocusListener(this, 1)

        // Touching the selected items area moves the focus to it
        viewBinding.selectedItems.setOnTouchListener { _, _ ->
            viewBinding.selectedItems.requestFocus()
            // Returning false leaves the touch unconsumed, so normal touch handling still runs
            // after the focus request.
            false
        }

        viewModel.errorMessageForComponent(info)
            .apply {
                observe(lifecycleOwner) { errorMessages ->
                    if (!componentInfo.readonly) {
                        viewBinding.infoMessage.text =
                            componentInfo.appearance.error.decorateErrorMessages(context, errorMessages)
                    }
                }

                // The LiveData is kept as a tag on the root so that unbind can find it and remove
                // its observers.
                viewBinding.root.setTag(R.id.form2ErrorMessagesLiveData, this)
            }
    }

    /**
     * Closes the channel, empties the adapters and ids, removes the error observers through the
     * stored tag and clears that tag, and then drops the binding.
     */
    override fun unbind(viewHolder: com.xwray.groupie.databinding.GroupieViewHolder<ItemForm2SelectorComponentBinding>) {
        super.unbind(viewHolder)

        bottomSheetActionChannel?.close()
        bottomSheetActionChannel = null

        groupAdapters.clear()

        selectedIds.clear()

        binding?.let {
            it.root?.let { view ->
                view.getTag(R.id.form2ErrorMessagesLiveData)?.let { tag ->
                    (tag as? LiveData<*>)?.removeObservers(lifecycleOwner)
                }

                view.setTag(R.id.form2ErrorMessagesLiveData, null)
            }
        }

        binding = null
    }

    override fun onVisibleWhenListScrollDown() {
        requestFocus()
    }

    /**
     * Replaces the whole selection with itemIds. The previous ids are copied before the change so
     * the view model gets the old value.
     */
    fun updateSelections(itemIds: List<String>) {
        val info = componentInfo
        val prevValue = info.selectionIds.toList()

        info.selectionIds.clear()
        selectedIds.clear()
        info.selectionIds.addAll(itemIds)
        selectedIds.addAll(itemIds)
        renderSelectedItems()
        updateSections()
        viewModel.onComponentValueChanged(info, prevValue)
    }

    // A single selection replaces the current choice; nothing is added once the maximum count is reached
    fun selectItem(itemId: String) {
        val info = componentInfo
        val prevValue = info.selectionIds.toList()

        // In single selection the current choice is cleared before the limit check, so with a
        // limit of one a new tap replaces the old item.
        if (!info.multipleSelection && selectedIds.isNotEmpty()) {
            info.selectionIds.clear()
            selectedIds.clear()
        }

        // For example, with multiple selection, a maxCount of 3 and 3 items already chosen, the
        // sheet is collapsed with an error and nothing is added.
        if (info.selectionIds.size >= info.regulation.maxCount) {
            lifecycleOwner.lifecycleScope.launch(block = CollapseBottomSheetWithErrorAction(this))
        } else {
            info.selectionIds.add(itemId)
            selectedIds.add(itemId)
            renderSelectedItems()
            updateSections()
            viewModel.onComponentValueChanged(info, prevValue)
            // In single selection the sheet closes as soon as an item has been picked.
            if (!info.multipleSelection) {
                lifecycleOwner.lifecycleScope.launch(block = CollapseBottomSheetDefaultAction(this))
            }
        }
    }

    fun deselectItem(itemId: String) {
        val info = componentInfo
        val prevValue = info.selectionIds.toList()

        info.selectionIds.remove(itemId)
        selectedIds.remove(itemId)
        renderSelectedItems()
        updateSections()
        viewModel.onComponentValueChanged(info, prevValue)
    }

    /**
     * Rebuilds each group's Section from componentInfo. An empty group gets the result of
     * createEmptyItem, or no rows. Otherwise the header follows groupStyle, and each row is marked
     * selected from selectedIds.
     */
    private fun updateSections() {
        for ((index, adapter) in groupAdapters.withIndex()) {
            val group = componentInfo.itemGroups[index]
            val items = componentInfo.itemGroups[index].items

            val section = adapter.getTopLevelGroup(0) as Section
            if (items.isEmpty()) {
                section.update(listOfNotNull(createEmptyItem()))
            } else {
                if (componentInfo.groupStyle == SelectComponentInfo.GroupStyle.Section) {
                    section.setHeader(
                        BottomSheetSectionHeaderItem(
                            group.name,
                            componentInfo.appearance.bottomSheet,
                            index > 0
                        )
                    )
                } else {
                    section.removeHeader()
                }

                val newItems = componentInfo.itemGroups[index]
                    .items
                    .mapIndexed { vindex, item ->
                        val noTopDecoration = when {
                            // With style None only the first row of the first group keeps its top
                            // decoration, and with other styles the first row of each group does.
                            // For two groups of two rows, None gives false, true, true, true and
                            // Section gives false, true, false, true.
                            componentInfo.groupStyle == SelectComponentInfo.GroupStyle.None ->
                                index > 0 || vindex > 0
                            else ->
                                vindex > 0
                        }

                        SelectorBottomSheetItem(
                            this,
                            item,
                            selectedIds.contains(item.id),
                            componentInfo.appearance.bottomSheet,
                            noTopDecoration
                        )
                    }

                section.replaceAll(newItems)
            }
        }
    }

    /**
     * Redraws the inline list of chosen items. Virtual groups are skipped here, although their ids
     * stay in selectedIds.
     */
    private fun renderSelectedItems() {
        val binding = binding ?: return

        binding.selectedItems.removeAllViews()

        val info = componentInfo
        val groups = info.itemGroups.filter { !it.virtual }
        // Only the first selected item of each group carries its group, so the group name appears
        // once. For example, A with a1 and a2 plus B with b1 gives (A, a1), (null, a2), (B, b1).
        val items = groups
            .map { group ->
                group.items.filter { selectedIds.contains(it.id) }.mapIndexed { index, item ->
                    Pair(if (index == 0) group else null, item)
                }
            }
            .flatten()

        items.forEachIndexed { index, (group, item) ->
            binding.selectedItems.addView(
                ItemForm2SelectorComponentSelectedBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.selectedItems,
                    false
                ).also {
                    it.groupName = group?.name ?: ""
                    it.text = item.name
                    it.readonly = info.readonly
                    it.appearance = info.appearance
                    it.btnRemove.setOnClickListener {
                        deselectItem(item.id)
                    }
                }.root.also { view ->
                    if (index != 0) {
                        // The first view gets no top margin. Views that start a group get the
                        // group margin and the others get the item margin, so the example above
                        // gives none, item, group.
                        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin =
                                view.context.resources.getDimensionPixelSize(
                                    if (group == null) {
                                        R.dimen.form2_input_select_selected_item_margin
                                    } else {
                                        R.dimen.form2_input_select_selected_group_margin
                                    }
                                )
                        }
                    }

                    // The item id is stored as the view's tag.
                    view.tag = item.id
                }
            )
        }

        // The placeholder is shown only when nothing is selected and there is either placeholder
        // text or a placeholder icon URL.
        if (binding.selectedItems.childCount <= 0 &&
            (info.placeholder.isNotEmpty() || info.appearance.placeHolderIconUrl != null)
        ) {
            binding.selectedItems.addView(
                ItemForm2SelectorComponentPlaceholderBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.selectedItems,
                    false
                ).also {
                    it.componentInfo = info
                }.root
            )
        }

        // Called on every redraw, including when the list is empty.
        onSelectedItemsChangeListener?.invoke(items.map { it.second }.toList())
    }
}
