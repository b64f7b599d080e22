/*
 * Abstract data-binding holder for the book cell layout `cell_book`, exposing its container,
 * margin view and title TextView plus a bindable `YLBookSeriesCell`. The public `inflate` and
 * `bind` overloads pass the default binding component to the deprecated overloads, which hand the
 * layout id to `ViewDataBinding.inflateInternal` or `bind`. `setCell` is abstract;
 * `CellBookBindingImpl` stores the cell and schedules a rebind that copies its title into the
 * view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;
import li.yapp.sdk.R;

public abstract class CellBookBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout cellContainer;
    @NonNull
    public final View cellMarginView;

    /**
     * Read back by `getCell` and by the subclass's `executeBindings`; it stays null until a cell
     * is set.
     */
    @Bindable
    protected YLBookSeriesCell mCell;
    @NonNull
    public final TextView title;

    /**
     * The caller supplies the views, which the subclass takes from its `mapBindings` result, and
     * they are kept as final fields; `_localFieldCount` goes straight to the base class.
     */
    public CellBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout cellContainer, View cellMarginView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellContainer = cellContainer;
        this.cellMarginView = cellMarginView;
        this.title = title;
    }

    public abstract void setCell(@Nullable YLBookSeriesCell cell);

    @Nullable
    public YLBookSeriesCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload but with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The `cell_book` id picks which layout is inflated and which binding class the framework
        // builds; `attachToRoot` decides whether the new view joins `root`.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_book, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CellBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag give a detached view, so the caller must add it to a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_book, null, false, component);
    }

    @NonNull
    @Deprecated
    public static CellBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on `cell_book` producing a `CellBookBinding` subclass.
        return (CellBookBinding)bind(component, view, R.layout.cell_book);
    }
}
