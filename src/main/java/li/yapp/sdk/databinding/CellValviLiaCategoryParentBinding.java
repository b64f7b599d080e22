/*
 * Declares the binding for a parent-category row: its icon and name views, the bound cell and view
 * model, and factory methods for R.layout.cell_ec_connect_category_parent. A subclass implements
 * setCell and setViewModel, and the getters return whatever it last stored in mCell and
 * mViewModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads differ only in parent view, attach flag and binding
 * component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;

public abstract class CellValviLiaCategoryParentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView parentIcon;
    @NonNull
    public final TextView parentName;

    /**
     * Written by the subclass's setCell. It is read by getCell and by the subclass's bind pass.
     */
    protected YLValviLiaCategoryParentCell mCell;

    /**
     * Read by the subclass's click handler; it may remain null.
     */
    protected YLValviLiaCategoryChildViewModel mViewModel;

    /**
     * _localFieldCount sizes the observer slots the subclass registers LiveData into.
     */
    public CellValviLiaCategoryParentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView parentIcon,
            TextView parentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentIcon = parentIcon;
        this.parentName = parentName;
    }

    public abstract void setCell(@Nullable YLValviLiaCategoryParentCell cell);

    @Nullable
    public YLValviLiaCategoryParentCell getCell() {
        return mCell;
    }

    public abstract void setViewModel(@Nullable YLValviLiaCategoryChildViewModel viewModel);

    @Nullable
    public YLValviLiaCategoryChildViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CellValviLiaCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared binder mapper; the default component is null
        // Delegates with a null component, so the default binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * No parent is given, so the view is inflated detached, with attachToRoot false.
     */
    @NonNull
    public static CellValviLiaCategoryParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @NonNull
    public static CellValviLiaCategoryParentBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static CellValviLiaCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate path uses this layout id, so a layout change must be matched in each
        // overload.
        return ViewDataBinding.<CellValviLiaCategoryParentBinding>inflateInternal(inflater, R.layout.cell_ec_connect_category_parent, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellValviLiaCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CellValviLiaCategoryParentBinding>inflateInternal(inflater, R.layout.cell_ec_connect_category_parent, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CellValviLiaCategoryParentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CellValviLiaCategoryParentBinding)ViewDataBinding.bind(component, view, R.layout.cell_ec_connect_category_parent);
    }
}
