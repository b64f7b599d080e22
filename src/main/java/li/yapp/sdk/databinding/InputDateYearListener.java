/*
 * Copies the year typed into the binding's year text field back into the bound date field info
 * whenever data binding reports a change, which makes the year a two-way binding.
 */
package li.yapp.sdk.databinding;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo;

public final class InputDateYearListener implements InverseBindingListener {
    public final ItemForm2InputDateComponentBindingImpl binding;
    
    public InputDateYearListener(ItemForm2InputDateComponentBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public final void onChange() {
        // Inverse of binding.editYear
        //         is binding.mFieldInfo.year = callbackArg_0
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.editYear);
        // binding.mFieldInfo
        InputDateComponentInfo.Field mFieldInfo = binding.mFieldInfo;
        // If no field info is bound yet, the typed text is dropped and nothing is stored.
        if (mFieldInfo != null) {
            mFieldInfo.setYear(callbackArg_0);
        }
    }
}
