/*
 * Declares the binding type for the name input layout: two LinearLayout containers, stored once in
 * the constructor, and one appearance variable. Its setter is abstract, so a subclass decides how
 * a new appearance reaches the views. getAppearance returns mAppearance, which stays null unless a
 * subclass assigns it. Static helpers inflate item_form2_input_name_component or attach to a view
 * already built from it and cast the result to this type.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo;

public abstract class ItemForm2InputNameComponentBinding extends ViewDataBinding {

    public final LinearLayout kanaField;
    public final LinearLayout standardField;
    /**
     * Protected so the subclass's setter can store the current appearance here for getAppearance
     * to return.
     */
    protected InputNameComponentInfo.Appearance mAppearance;
    /**
     * Stores both containers as given; mAppearance is not set here and so starts null.
     */
    public ItemForm2InputNameComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout kanaField
        , LinearLayout standardField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kanaField = kanaField;
        this.standardField = standardField;
    }
    public abstract void setAppearance(InputNameComponentInfo.Appearance appearance);

    public li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo.Appearance getAppearance() {
        return mAppearance;
    }
    /**
     * Shorthand for the four-argument form with no binding component.
     */
    public static ItemForm2InputNameComponentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Deprecated overload; it hands the name input layout id to ViewDataBinding, and the cast
     * assumes that layout yields a binding of this type.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ItemForm2InputNameComponentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemForm2InputNameComponentBinding)inflateInternal(inflater, R.layout.item_form2_input_name_component, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view hierarchy.
     */
    public static ItemForm2InputNameComponentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ItemForm2InputNameComponentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemForm2InputNameComponentBinding)inflateInternal(inflater, R.layout.item_form2_input_name_component, null, false, bindingComponent);
    }

    /**
     * Expects a view that was inflated from the name input layout.
     */
    public static ItemForm2InputNameComponentBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ItemForm2InputNameComponentBinding bind(View view, Object bindingComponent) {
        return (ItemForm2InputNameComponentBinding)bind(bindingComponent, view, R.layout.item_form2_input_name_component);
    }
}
