/*
 * Abstract binding for the list header layout. It exposes the page title TextView and holds the
 * appearance and view-model variables for a concrete subclass to apply. The static inflate and
 * bind methods create a binding for the item_form2_list_header layout or attach one to an existing
 * view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemForm2ListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView pageTitle;
    /**
     * Protected so the subclass setters can write these fields and its executeBindings can read
     * them; the getters return null until a value is set.
     */
    protected li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance mAppearance;
    protected li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel mViewModel;
    public ItemForm2ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView pageTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageTitle = pageTitle;
    }
    public abstract void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance Appearance);
    @Nullable
    public li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance getAppearance() {
        return mAppearance;
    }
    public abstract void setViewModel(@Nullable li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel ViewModel);
    @Nullable
    public li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemForm2ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component, so the default component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ItemForm2ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, adding the view to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ItemForm2ListHeaderBinding>inflateInternal(inflater, li.yapp.sdk.R.layout.item_form2_list_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemForm2ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is not attached and gets no layout params from a parent.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ItemForm2ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemForm2ListHeaderBinding>inflateInternal(inflater, li.yapp.sdk.R.layout.item_form2_list_header, null, false, bindingComponent);
    }
    @NonNull
    public static ItemForm2ListHeaderBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Nullable
    @Deprecated
    public static ItemForm2ListHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view that is already inflated; the cast relies on that view
        // coming from this layout.
        return (ItemForm2ListHeaderBinding)bind(bindingComponent, view, li.yapp.sdk.R.layout.item_form2_list_header);
    }
}
