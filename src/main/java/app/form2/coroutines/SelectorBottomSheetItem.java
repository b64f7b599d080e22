/*
 * Groupie row for one option in the selector bottom sheet. It captures the option, whether the
 * option is selected, its appearance and divider flag, and the owning select item. bind pushes the
 * display values into the binding and sets a click that toggles the option through the owning
 * item. The selected flag is fixed per instance, so the toggle direction depends on the state when
 * the row was built.
 */
package app.form2.coroutines;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetBinding;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;


public final class SelectorBottomSheetItem extends com.xwray.groupie.databinding.BindableItem {
    public static final int stable = 0;
    public final BottomSheetAppearance appearance;
    public final SelectComponentInfo.Item itemInfo;
    public final boolean isSelected;
    public final InputSelectComponentItem item;
    public final boolean showDivider;

    public SelectorBottomSheetItem(InputSelectComponentItem inputSelectComponentItem, SelectComponentInfo.Item item, boolean isSelected, BottomSheetAppearance bottomSheetAppearance, boolean showDivider) {
        // Only the appearance is null-checked; the option and the owning item are stored as given.
        Intrinsics.checkNotNullParameter(bottomSheetAppearance, "appearance");
        this.item = inputSelectComponentItem;
        this.itemInfo = item;
        this.isSelected = isSelected;
        this.appearance = bottomSheetAppearance;
        this.showDivider = showDivider;
    }

    @Override // BindableItem
    public final void bind(ViewDataBinding viewDataBinding, int i) {
        ItemForm2SelectorComponentBottomSheetBinding itemForm2SelectorComponentBottomSheetBinding = (ItemForm2SelectorComponentBottomSheetBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(itemForm2SelectorComponentBottomSheetBinding, "viewBinding");
        itemForm2SelectorComponentBottomSheetBinding.setItem(this.itemInfo);
        itemForm2SelectorComponentBottomSheetBinding.setAppearance(this.appearance);
        itemForm2SelectorComponentBottomSheetBinding.setIsSelected(this.isSelected);
        itemForm2SelectorComponentBottomSheetBinding.setShowDivider(this.showDivider);
        // A new click listener is set on every bind, replacing the one set on the recycled root
        // view.
        itemForm2SelectorComponentBottomSheetBinding.getRoot().setOnClickListener(v -> {
            // A row built as selected calls deselectItem on click, and any other row calls
            // selectItem, both with the option's id. isSelected is final, so this row keeps its
            // flag after the click.
            if (this.isSelected) {
                this.item.deselectItem(this.itemInfo.getId());
            } else {
                this.item.selectItem(this.itemInfo.getId());
            }
        });
    }

    @Override // BindableItem
    public final int getLayout() {
        return R.layout.item_form2_selector_component_bottom_sheet;
    }
}
