/*
 * Click handler that moves focus into one part of a date input. Id 0 targets the year field, id 1
 * the month field, and any other id the day field. Each branch reads the item's focusedBinding at
 * click time. When that binding or the target field is null, the click does nothing.
 */
package app.form2.coroutines;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem;

public final class DateFieldClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final InputDateComponentItem $item;

    public DateFieldClickListener(InputDateComponentItem inputDateComponentItem, int i) {
        this.$r8$classId = i;
        this.$item = inputDateComponentItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View editText;
        // The id is fixed at construction, so each listener instance always focuses the same part
        // of the date.
        switch (this.$r8$classId) {
            case 0: {
                int i = InputDateComponentItem.$stable;
                InputDateComponentItem inputDateComponentItem = this.$item;
                Intrinsics.checkNotNullParameter(inputDateComponentItem, "this$0");
                ItemForm2InputDateComponentBinding itemForm2InputDateComponentBinding = inputDateComponentItem.focusedBinding;
                // With no focused binding yet, or no year field in it, the click falls through to
                // break and has no effect.
                if (itemForm2InputDateComponentBinding != null && (editText = itemForm2InputDateComponentBinding.editYear) != null) {
                    editText.requestFocus();
                    break;
                }
                break;
            }
            case 1: {
                int i = InputDateComponentItem.$stable;
                InputDateComponentItem inputDateComponentItem = this.$item;
                Intrinsics.checkNotNullParameter(inputDateComponentItem, "this$0");
                ItemForm2InputDateComponentBinding itemForm2InputDateComponentBinding = inputDateComponentItem.focusedBinding;
                // This is the same check as the year case, applied to editMonth.
                if (itemForm2InputDateComponentBinding != null && (editText = itemForm2InputDateComponentBinding.editMonth) != null) {
                    editText.requestFocus();
                    break;
                }
                break;
            }
            // Every id other than 0 and 1, for example 2 or 5, lands here and sends focus to
            // editDay.
            default: {
                int i = InputDateComponentItem.$stable;
                InputDateComponentItem inputDateComponentItem = this.$item;
                Intrinsics.checkNotNullParameter(inputDateComponentItem, "this$0");
                ItemForm2InputDateComponentBinding itemForm2InputDateComponentBinding = inputDateComponentItem.focusedBinding;
                if (itemForm2InputDateComponentBinding != null && (editText = itemForm2InputDateComponentBinding.editDay) != null) {
                    editText.requestFocus();
                    break;
                }
                break;
            }
        }
    }
}
