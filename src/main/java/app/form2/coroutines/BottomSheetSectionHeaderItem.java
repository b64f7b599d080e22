/*
 * Groupie list row that shows a section heading inside the selector bottom sheet. The name,
 * appearance and divider flag are fixed at construction. bind pushes them into the data binding
 * each time it runs, so the same item can be bound to recycled views. getLayout names the layout
 * the binding comes from.
 */
package app.form2.coroutines;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetSectionHeaderBinding;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;

public final class BottomSheetSectionHeaderItem extends com.xwray.groupie.databinding.BindableItem {
    public final BottomSheetAppearance appearance;
    public final String sectionName;
    public final boolean showDivider;

    public BottomSheetSectionHeaderItem(String str, BottomSheetAppearance bottomSheetAppearance, boolean showDivider) {
        // The name and the appearance are null-checked here, so a null fails at construction
        // rather than at bind time.
        Intrinsics.checkNotNullParameter(str, "sectionName");
        Intrinsics.checkNotNullParameter(bottomSheetAppearance, "appearance");
        this.sectionName = str;
        this.appearance = bottomSheetAppearance;
        this.showDivider = showDivider;
    }

    @Override // BindableItem
    public final void bind(ViewDataBinding viewDataBinding, int i) {
        // The generic binding is cast to the section-header binding. That cast only holds while
        // getLayout returns the matching section-header layout.
        ItemForm2SelectorComponentBottomSheetSectionHeaderBinding itemForm2SelectorComponentBottomSheetSectionHeaderBinding = (ItemForm2SelectorComponentBottomSheetSectionHeaderBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(itemForm2SelectorComponentBottomSheetSectionHeaderBinding, "viewBinding");
        itemForm2SelectorComponentBottomSheetSectionHeaderBinding.setText(this.sectionName);
        itemForm2SelectorComponentBottomSheetSectionHeaderBinding.setShowDivider(this.showDivider);
        itemForm2SelectorComponentBottomSheetSectionHeaderBinding.setAppearance(this.appearance);
    }

    @Override // BindableItem
    public final int getLayout() {
        return R.layout.item_form2_selector_component_bottom_sheet_section_header;
    }
}
