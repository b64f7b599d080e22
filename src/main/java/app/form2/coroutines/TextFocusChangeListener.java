/*
 * Focus handler for a text input. When placeholders are enabled, it shows the component's
 * placeholder as the hint only while the field is focused. On focus loss it reports the component
 * to the view model. In both cases it then forwards the event to the item's own
 * focusChangeListener, if one is set.
 */
package app.form2.coroutines;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

public final class TextFocusChangeListener implements View.OnFocusChangeListener {
    public final InputTextComponentItem $item;
    public final TextInputEditText $this_apply;
    public final boolean $usePlaceholder;

    public TextFocusChangeListener(boolean usePlaceholder, TextInputEditText textInputEditText, InputTextComponentItem inputTextComponentItem) {
        this.$usePlaceholder = usePlaceholder;
        this.$this_apply = textInputEditText;
        this.$item = inputTextComponentItem;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = InputTextComponentItem.$stable;
        TextInputEditText textInputEditText = this.$this_apply;
        Intrinsics.checkNotNullParameter(textInputEditText, "$this_apply");
        InputTextComponentItem inputTextComponentItem = this.$item;
        Intrinsics.checkNotNullParameter(inputTextComponentItem, "this$0");
        boolean usePlaceholder = this.$usePlaceholder;
        InputTextComponentInfo textComponentInfo = inputTextComponentItem.textComponentInfo;
        if (usePlaceholder) {
            // An unfocused field gets the empty string as its hint. With usePlaceholder false, the
            // hint is never touched here.
            textInputEditText.setHint(hasFocus ? textComponentInfo.getPlaceholder() : "");
        }
        if (!hasFocus) {
            // Only focus loss is reported; gaining focus sends nothing to the view model.
            inputTextComponentItem.viewModel.onComponentLostFocus(textComponentInfo);
        }
        // The item's listener is read at each event and called last, after the hint and view-model
        // updates, with the same view and flag.
        View.OnFocusChangeListener focusChangeListener = inputTextComponentItem.focusChangeListener;
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(view, hasFocus);
        }
    }
}
