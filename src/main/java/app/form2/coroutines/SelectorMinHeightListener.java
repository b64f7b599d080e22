/*
 * Layout listener that keeps the selected-items view at least as tall as a given EditText. After
 * each global layout pass, it copies the EditText's height into the selected-items view's minimum
 * height.
 */
package app.form2.coroutines;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem;

public final class SelectorMinHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ItemForm2SelectorComponentBinding $binding;
    public final View $it;

    public SelectorMinHeightListener(ItemForm2SelectorComponentBinding itemForm2SelectorComponentBinding, EditText editText) {
        this.$binding = itemForm2SelectorComponentBinding;
        this.$it = editText;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = InputAddressComponentItem.$stable;
        ItemForm2SelectorComponentBinding itemForm2SelectorComponentBinding = this.$binding;
        Intrinsics.checkNotNullParameter(itemForm2SelectorComponentBinding, "$binding");
        View view = this.$it;
        Intrinsics.checkNotNullParameter(view, "$it");
        // The minimum height is set only when it differs, so an unchanged height makes no call.
        // For example, with an EditText 120 px tall and a minimum already at 120, nothing is set.
        if (itemForm2SelectorComponentBinding.selectedItems.getMinimumHeight() != view.getHeight()) {
            itemForm2SelectorComponentBinding.selectedItems.setMinimumHeight(view.getHeight());
        }
    }
}
