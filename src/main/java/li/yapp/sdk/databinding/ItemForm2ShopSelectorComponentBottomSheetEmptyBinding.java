/*
 * Declares the binding for the empty-state item of a shop selector bottom sheet, which holds one
 * Button and a BottomSheetAppearance.Empty value. setAppearance is left abstract for the concrete
 * binding to store and apply, and getAppearance returns the stored field. The static factories
 * build the binding from the item_form2_shop_selector_component_bottom_sheet_empty layout, either
 * with the default binding component or with one that is supplied.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;

public abstract class ItemForm2ShopSelectorComponentBottomSheetEmptyBinding extends ViewDataBinding {

    /**
     * The layout's single Button, set once in the constructor from the inflated views.
     */
    public final Button button;

    // variables
    protected BottomSheetAppearance.Empty mAppearance;

    public ItemForm2ShopSelectorComponentBottomSheetEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    /**
     * The implementing binding is expected to store the value in mAppearance, since getAppearance
     * only returns that field.
     */
    public abstract void setAppearance(BottomSheetAppearance.Empty appearance);
    public BottomSheetAppearance.Empty getAppearance() {
        return mAppearance;
    }

    public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper before inflating

        // The default binding component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(LayoutInflater inflater) {
        // reads the shared mapper before inflating

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns its binding cast to this type.
        return ((ItemForm2ShopSelectorComponentBottomSheetEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_shop_selector_component_bottom_sheet_empty, root, attachToRoot, component));
    }

    @Deprecated
    public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(LayoutInflater inflater, Object component) {
        // With a null root and attachToRoot false, the inflated view is returned unattached.
        return ((ItemForm2ShopSelectorComponentBottomSheetEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_shop_selector_component_bottom_sheet_empty, null, false, component));
    }

    public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding bind(View view) {
        // reads the shared mapper before binding

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding bind(View view, Object component) {
        // The cast is valid only when the view was inflated from this layout.
        return (ItemForm2ShopSelectorComponentBottomSheetEmptyBinding)bind(component, view, R.layout.item_form2_shop_selector_component_bottom_sheet_empty);
    }
}
