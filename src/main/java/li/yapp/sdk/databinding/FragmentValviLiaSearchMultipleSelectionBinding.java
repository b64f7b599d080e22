/*
 * Holds typed references to the views of the multiple-selection search layout (a toolbar with a
 * title and border, clear and ok labels, a list, a Lottie loading animation and a background view)
 * and one bindable SearchMultipleSelectionInfo, using the androidx data binding library. The
 * static factories either inflate R.layout.fragment_ec_connect_search_multiple_selection or wrap
 * an existing view. The non-deprecated forms pass DataBindingUtil's default component to the
 * deprecated forms, which do the work. Applying the info to the views is left to the concrete
 * subclass that implements setInfo, so callers create the instance here and then set the info.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo;

public abstract class FragmentValviLiaSearchMultipleSelectionBinding extends ViewDataBinding {
    @NonNull
    public final View background;
    @NonNull
    public final TextView clear;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LottieAnimationView loading;
    @NonNull
    public final TextView ok;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View toolbarBorder;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * The value that the concrete subclass reads when it rebinds; getInfo returns it unchanged,
     * and it is null until setInfo is called.
     */
    @Bindable
    protected SearchMultipleSelectionInfo mInfo;

    /**
     * The views are resolved by the subclass from the inflated hierarchy and passed in once;
     * _localFieldCount tells the base class how many observable sources the subclass tracks.
     */
    public FragmentValviLiaSearchMultipleSelectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View background, TextView clear, RecyclerView list,
            LottieAnimationView loading, TextView ok, Toolbar toolbar, View toolbarBorder,
            TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.clear = clear;
        this.list = list;
        this.loading = loading;
        this.ok = ok;
        this.toolbar = toolbar;
        this.toolbarBorder = toolbarBorder;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * The implementing subclass decides how the info reaches the views; passing null is allowed.
     */
    public abstract void setInfo(@Nullable SearchMultipleSelectionInfo info);

    @Nullable
    public SearchMultipleSelectionInfo getInfo() {
        return mInfo;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot true the layout is added to root
     * at once.
     */
    @NonNull
    public static FragmentValviLiaSearchMultipleSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller has to attach the returned root view itself.
     */
    @NonNull
    public static FragmentValviLiaSearchMultipleSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view, which must be the root of this layout.
     */
    @NonNull
    public static FragmentValviLiaSearchMultipleSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaSearchMultipleSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding the library creates
        // for it.
        return ViewDataBinding.<FragmentValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_multiple_selection, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaSearchMultipleSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag mean no layout parameters from a parent are applied and
        // nothing is attached.
        return ViewDataBinding.<FragmentValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_multiple_selection, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaSearchMultipleSelectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind looks up the binding for this layout id on the given view, and the cast
        // narrows it to this type.
        return (FragmentValviLiaSearchMultipleSelectionBinding)bind(component, view, R.layout.fragment_ec_connect_search_multiple_selection);
    }
}
