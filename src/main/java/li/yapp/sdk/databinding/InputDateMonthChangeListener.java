/*
 * Copies the text of the month edit field into the bound InputDateComponentInfo.Field each time
 * the view reports a change, completing the view-to-model direction of a two-way binding.
 */
package li.yapp.sdk.databinding;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo;

// Writes the edited month back into the bound field info.
public final class InputDateMonthChangeListener implements InverseBindingListener {
    public final ItemForm2InputDateComponentBindingImpl binding;

    public InputDateMonthChangeListener(ItemForm2InputDateComponentBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        ItemForm2InputDateComponentBinding impl = this.binding;
        String textBindingAdapterPEditMonth = TextViewBindingAdapter.getTextString(impl.editMonth);
        // Field info is read from the binding on every change, so a rebound item receives later
        // edits; while it is null the typed month is not stored.
        InputDateComponentInfo.Field fieldInfo = impl.mFieldInfo;
        if (fieldInfo != null) {
            fieldInfo.setMonth(textBindingAdapterPEditMonth);
        }
    }
}
