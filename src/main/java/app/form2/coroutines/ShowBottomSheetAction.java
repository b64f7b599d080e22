/*
 * Deferred action that asks the select item's view model to show its bottom sheet. It uses the
 * group names and adapter list held in the two Ref.ObjectRef holders that were filled when the
 * field gained focus.
 */
package app.form2.coroutines;

import kotlin.jvm.internal.Ref;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;

public final class ShowBottomSheetAction extends Lambda implements Function0 {
    public final Ref.ObjectRef $groupNames;
    public final Ref.ObjectRef $selectedItemIds;
    public final InputSelectComponentItem this$0;

    public ShowBottomSheetAction(InputSelectComponentItem inputSelectComponentItem, Ref.ObjectRef groupNames, Ref.ObjectRef selectedItemIds) {
        super(0);
        this.this$0 = inputSelectComponentItem;
        this.$groupNames = groupNames;
        this.$selectedItemIds = selectedItemIds;
    }

    @Override
    public final Object invoke() {
        // The holders are read when the action runs, not when it is built. The multiple-selection
        // flag and sheet appearance come from the component info, and the item's
        // bottomSheetActionChannel is passed last.
        this.this$0.getViewModel().showBottomSheet((List) this.$groupNames.element, (List) this.$selectedItemIds.element, this.this$0.getComponentInfo().getMultipleSelection(), this.this$0.getComponentInfo().getAppearance().getBottomSheet(), null, this.this$0.bottomSheetActionChannel);
        return Unit.INSTANCE;
    }
}
