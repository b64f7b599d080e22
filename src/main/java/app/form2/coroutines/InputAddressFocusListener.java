/*
 * Global focus listener that keeps an address field's floating label in step with focus and
 * prefecture selection. On every focus change anywhere in the view tree, it recomputes whether any
 * prefecture is selected and locks the label collapsed when one is. It shows the placeholder only
 * while the label is focused with nothing selected, and marks the label selected while it holds
 * focus.
 */
package app.form2.coroutines;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem;

public final class InputAddressFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final InputAddressComponentItem $item;
    public final TextView $placeholder;
    public final FloatingLabelLayout $this_apply;

    public InputAddressFocusListener(InputAddressComponentItem inputAddressComponentItem, FloatingLabelLayout floatingLabelLayout, TextView textView) {
        this.$item = inputAddressComponentItem;
        this.$this_apply = floatingLabelLayout;
        this.$placeholder = textView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalFocusChangeListener
    public final void onGlobalFocusChanged(View view, View view2) {
        int i = InputAddressComponentItem.$stable;
        InputAddressComponentItem inputAddressComponentItem = this.$item;
        Intrinsics.checkNotNullParameter(inputAddressComponentItem, "this$0");
        FloatingLabelLayout floatingLabelLayout = this.$this_apply;
        Intrinsics.checkNotNullParameter(floatingLabelLayout, "$this_apply");
        TextView textView = this.$placeholder;
        Intrinsics.checkNotNullParameter(textView, "$placeholder");
        // Selection is read from the item's prefecture field info on each change, so it includes
        // selections made after the listener was added.
        boolean hasSelection = !inputAddressComponentItem.addressComponentInfo.getPrefectureFieldInfo().getSelectionIds().isEmpty();
        floatingLabelLayout.setLockCollapsed(hasSelection);
        // 8 and 0 are View.GONE and View.VISIBLE. For example, focused with no selection gives 0,
        // while unfocused or any selection gives 8.
        textView.setVisibility((!floatingLabelLayout.hasFocus() || hasSelection) ? 8 : 0);
        floatingLabelLayout.setSelected(floatingLabelLayout.hasFocus());
    }
}
