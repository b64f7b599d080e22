/*
 * Copies the text of the day edit field into the bound InputDateComponentInfo.Field each time the
 * view reports a change, completing the view-to-model direction of a two-way binding.
 */
package li.yapp.sdk.databinding;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo;

// Writes the edited day back into the bound field info.
public final class InputDateDayChangeListener implements InverseBindingListener {
    public final ItemForm2InputDateComponentBindingImpl binding;

    public InputDateDayChangeListener(ItemForm2InputDateComponentBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        ItemForm2InputDateComponentBinding impl = this.binding;
        String textBindingAdapterPEditDay = TextViewBindingAdapter.getTextString(impl.editDay);
        // Field info is read from the binding on every change, so a rebound item receives later
        // edits; while it is null the typed day is not stored.
        InputDateComponentInfo.Field fieldInfo = impl.mFieldInfo;
        if (fieldInfo != null) {
            fieldInfo.setDay(textBindingAdapterPEditDay);
        }
    }
}
