/*
 * Groupie row shown as the empty state of the shop selector bottom sheet. bind applies the
 * empty-state appearance and wires the button to open the app details settings for the activity's
 * own package. The activity comes from the owning shop select item.
 */
package app.form2.coroutines;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;


import li.yapp.sdk.R;
import li.yapp.sdk.databinding.ItemForm2ShopSelectorComponentBottomSheetEmptyBinding;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem;

public final class ShopSelectorEmptyItem extends com.xwray.groupie.databinding.BindableItem {
    public static final int stable = 0;
    public final BottomSheetAppearance.Empty appearance;
    public final InputShopSelectComponentItem item;

    public ShopSelectorEmptyItem(InputShopSelectComponentItem inputShopSelectComponentItem, BottomSheetAppearance.Empty empty) {
        // Only the appearance is null-checked; the owning item is stored as given.
        Intrinsics.checkNotNullParameter(empty, "appearance");
        this.item = inputShopSelectComponentItem;
        this.appearance = empty;
    }

    @Override // BindableItem
    public final void bind(ViewDataBinding viewDataBinding, int i) {
        ItemForm2ShopSelectorComponentBottomSheetEmptyBinding itemForm2ShopSelectorComponentBottomSheetEmptyBinding = (ItemForm2ShopSelectorComponentBottomSheetEmptyBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(itemForm2ShopSelectorComponentBottomSheetEmptyBinding, "viewBinding");
        itemForm2ShopSelectorComponentBottomSheetEmptyBinding.setAppearance(this.appearance);
        // The activity is fetched from the item when the button is clicked, not at bind time. It
        // is used both as the starting point and as the source of the package name.
        itemForm2ShopSelectorComponentBottomSheetEmptyBinding.button.setOnClickListener(v -> li.yapp.sdk.core.presentation.extension.ActivityExtKt.startAppDetailsSettings(this.item.getActivity(), this.item.getActivity().getPackageName(), false));
    }

    @Override // BindableItem
    public final int getLayout() {
        return R.layout.item_form2_shop_selector_component_bottom_sheet_empty;
    }
}
