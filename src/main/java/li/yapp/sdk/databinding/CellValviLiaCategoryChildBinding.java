/*
 * Abstract data-binding holder for the `YLValviLiaCategoryChildCell` row, built from the
 * `cell_ec_connect_category_child` layout and exposing an icon ImageView and a name TextView. The
 * public `inflate` and `bind` overloads add the default binding component and delegate to the
 * deprecated overloads, which pass that layout id to `ViewDataBinding.inflateInternal` or cast the
 * result of `bind`. `setCell` is abstract, so the generated subclass decides how the cell reaches
 * the two views.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell;
import li.yapp.sdk.R;

public abstract class CellValviLiaCategoryChildBinding extends ViewDataBinding {

    @NonNull
    public final ImageView childIcon;
    @NonNull
    public final TextView childName;

    /**
     * Null until `setCell` runs; `getCell` simply returns it.
     */
    @Bindable
    protected YLValviLiaCategoryChildCell mCell;

    /**
     * The subclass passes the icon and name views already resolved from the inflated layout; they
     * are kept as final fields.
     */
    public CellValviLiaCategoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ImageView childIcon, TextView childName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childIcon = childIcon;
        this.childName = childName;
    }

    public abstract void setCell(@Nullable YLValviLiaCategoryChildCell cell);

    @Nullable
    public YLValviLiaCategoryChildCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellValviLiaCategoryChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id used here is `cell_ec_connect_category_child`, so any change to that
        // layout's resource name must be mirrored in all three deprecated overloads.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_category_child, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CellValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, leaving the caller to place the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_category_child, null, false, component);
    }

    @NonNull
    @Deprecated
    public static CellValviLiaCategoryChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the framework maps `cell_ec_connect_category_child` to a
        // `CellValviLiaCategoryChildBinding` subclass.
        return (CellValviLiaCategoryChildBinding)bind(component, view, R.layout.cell_ec_connect_category_child);
    }
}
