package app.form2.coroutines;

import X9.z_2;

import java.util.List;

import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;

/**
 * Opens the selection sheet after the keyboard has closed, using the group names and item lists
 * chosen when focus was gained.
 */
public final class ShowBottomSheetAction extends X9.m_2 implements W9.a_2 {
    public final z_2 $groupNames;
    public final z_2 $selectedItemIds;
    public final InputSelectComponentItem this$0;

    public ShowBottomSheetAction(InputSelectComponentItem inputSelectComponentItem, z_2 groupNames, z_2 selectedItemIds) {
        super(0);
        this.this$0 = inputSelectComponentItem;
        this.$groupNames = groupNames;
        this.$selectedItemIds = selectedItemIds;
    }

    @Override
    public final Object invoke() {
        // The holders are read now, not at build time, so any change made to them before the
        // keyboard closed is used.
        this.this$0.viewModel.showBottomSheet((List) this.$groupNames.X, (List) this.$selectedItemIds.X, this.this$0.selectComponentInfo.getMultipleSelection(), this.this$0.selectComponentInfo.getAppearance().getBottomSheet(), null, InputSelectComponentItem.access$getBottomSheetActionChannel$p(this.this$0));
        return K9.p_2.a;
    }
}
