/*
 * Declares the view holder and variable storage for the form's completion screen layout: a title
 * TextView and a RecyclerView. The getters return the last values stored in the protected fields,
 * and the setters are abstract, so a subclass decides how storing a value leads to a rebind. The
 * static inflate and bind overloads all funnel into ViewDataBinding's inflateInternal or bind,
 * using the completion layout resource and an optional binding component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance;

public abstract class FragmentForm2CompleteBinding extends ViewDataBinding {

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the most recent appearance passed to setAppearance. The value is null until one is
     * set, and that null is what getAppearance returns.
     */
    @Bindable
    protected CompleteScreenAppearance mAppearance;

    @Bindable
    protected String mTitle;

    public FragmentForm2CompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView pageTitle, RecyclerView recyclerView) {
        // The superclass receives the binding component, the root view, and the count of observed
        // local fields. The two views are kept as final fields so callers can reach them directly.
        super(_bindingComponent, _root, _localFieldCount);
        this.pageTitle = pageTitle;
        this.recyclerView = recyclerView;
    }

    public abstract void setAppearance(@Nullable CompleteScreenAppearance appearance);

    @Nullable
    public CompleteScreenAppearance getAppearance() {
        return mAppearance;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {

        // Passes a null component, which is the same as calling the deprecated four-argument form
        // with no component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater) {

        // Inflates without a parent, so the layout's root layout params are not resolved against
        // any container, and the result is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentForm2CompleteBinding>inflateInternal(inflater, R.layout.fragment_form2_complete, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always uses a null parent and attachToRoot false, so the caller is responsible for
        // adding the returned root view to a hierarchy.
        return ViewDataBinding.<FragmentForm2CompleteBinding>inflateInternal(inflater, R.layout.fragment_form2_complete, null, false, component);
    }

    public static FragmentForm2CompleteBinding bind(@NonNull View view) {

        return bind(view, null);
    }

    @Deprecated
    public static FragmentForm2CompleteBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from the completion layout. The layout id is
        // passed so the right binding type can be matched to the view.
        return (FragmentForm2CompleteBinding)bind(component, view, R.layout.fragment_form2_complete);
    }
}
