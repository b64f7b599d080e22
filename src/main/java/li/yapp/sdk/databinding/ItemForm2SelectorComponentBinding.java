/*
 * Abstract binding for the selector component layout. It exposes the error-message and
 * info-message TextViews and the selected-items container. It holds the appearance and readonly
 * variables for a concrete subclass to apply. The static inflate and bind methods work like the
 * other bindings, for item_form2_selector_component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemForm2SelectorComponentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView errorMessage;
    @NonNull
    public final android.widget.TextView infoMessage;
    @NonNull
    public final android.widget.LinearLayout selectedItems;
    protected li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Appearance mAppearance;
    /**
     * A primitive field, so it reads false until setReadonly is called; it is never null.
     */
    protected boolean mReadonly;
    public ItemForm2SelectorComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView errorMessage, android.widget.TextView infoMessage
        , android.widget.LinearLayout selectedItems
        ) {
        // The local field count is passed through to the base class, which sizes its tracking of
        // observable fields by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMessage;
        this.infoMessage = infoMessage;
        this.selectedItems = selectedItems;
    }
    public abstract void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Appearance Appearance);
    @Nullable
    public li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Appearance getAppearance() {
        return mAppearance;
    }
    /**
     * The subclass implementation marks its own dirty bit and requests a rebind.
     */
    public abstract void setReadonly(boolean Readonly);
    public boolean getReadonly() {
        return mReadonly;
    }
    @NonNull
    public static ItemForm2SelectorComponentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component, so the default component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ItemForm2SelectorComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, attaching it to root only
        // when attachToRoot is true.
        return ViewDataBinding.<ItemForm2SelectorComponentBinding>inflateInternal(inflater, li.yapp.sdk.R.layout.item_form2_selector_component, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemForm2SelectorComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ItemForm2SelectorComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemForm2SelectorComponentBinding>inflateInternal(inflater, li.yapp.sdk.R.layout.item_form2_selector_component, null, false, bindingComponent);
    }
    @NonNull
    public static ItemForm2SelectorComponentBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Nullable
    @Deprecated
    public static ItemForm2SelectorComponentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this layout.
        return (ItemForm2SelectorComponentBinding)bind(bindingComponent, view, li.yapp.sdk.R.layout.item_form2_selector_component);
    }
}
