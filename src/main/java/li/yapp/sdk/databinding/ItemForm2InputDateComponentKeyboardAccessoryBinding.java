/*
 * Declares the binding type for the date input's keyboard accessory layout, exposing that layout's
 * three Button views as public fields set once in the constructor. Static helpers inflate
 * item_form2_input_date_component_keyboard_accessory or attach to a view already built from it,
 * then cast the result to this type. The type declares no variables or setters; the Impl subclass
 * finds the buttons and passes them in.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemForm2InputDateComponentKeyboardAccessoryBinding extends ViewDataBinding {

    public final Button btnSelectDay;
    public final Button btnSelectMonth;
    public final Button btnSelectYear;
    /**
     * The subclass passes the buttons in once it has located them, and they are stored exactly as
     * given.
     */
    public ItemForm2InputDateComponentKeyboardAccessoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSelectDay
        , Button btnSelectMonth
        , Button btnSelectYear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectDay = btnSelectDay;
        this.btnSelectMonth = btnSelectMonth;
        this.btnSelectYear = btnSelectYear;
    }
    /**
     * Shorthand for the four-argument form with no binding component.
     */
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Each bindingComponent overload is deprecated; it hands the accessory layout id to
     * ViewDataBinding, and the cast assumes that layout yields a binding of this type.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemForm2InputDateComponentKeyboardAccessoryBinding)inflateInternal(inflater, R.layout.item_form2_input_date_component_keyboard_accessory, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view hierarchy.
     */
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemForm2InputDateComponentKeyboardAccessoryBinding)inflateInternal(inflater, R.layout.item_form2_input_date_component_keyboard_accessory, null, false, bindingComponent);
    }

    /**
     * Expects a view that was inflated from the accessory layout.
     */
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding bind(View view, Object bindingComponent) {
        return (ItemForm2InputDateComponentKeyboardAccessoryBinding)bind(bindingComponent, view, R.layout.item_form2_input_date_component_keyboard_accessory);
    }
}
