/*
 * Abstract binding for the item_form2_text_component layout. It holds a nullable TextComponentInfo
 * and provides static factories to inflate or bind the layout. Each overload without a component
 * argument forwards a null component to a deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind with this layout id. A subclass implements
 * setComponentInfo and the view updates.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo;

public abstract class ItemForm2TextComponentBinding extends ViewDataBinding {

    public ItemForm2TextComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
        /**
         * An implementation must store the value in mComponentInfo and schedule a rebind for the
         * view to change.
         */
        public abstract void setComponentInfo(@Nullable TextComponentInfo ComponentInfo);

    @Nullable
    public TextComponentInfo getComponentInfo() { return mComponentInfo; }

    /**
     * Null until a value is set. getComponentInfo returns this field unchanged.
     */
    @Nullable
    protected TextComponentInfo mComponentInfo;
    @NonNull
    public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return inflate(inflater, null);
    }

    @NonNull
    public static ItemForm2TextComponentBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_text_component, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_text_component,
                null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemForm2TextComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from item_form2_text_component.
        return (ItemForm2TextComponentBinding)bind(component, view, R.layout.item_form2_text_component);
    }
}
