/*
 * Declares the views and the cell holder for the search bar cell layout, together with the static
 * ways to get a binding for it. The inflate overloads create the layout from
 * R.layout.cell_bio_search_bar, and the bind overloads attach to an existing view; both cast the
 * data binding framework's result to this type. Subclasses implement setCell to store the cell and
 * schedule a rebind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView;
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

public abstract class CellBioSearchBarBinding extends ViewDataBinding {

    /**
     * The current cell, written by setCell in the subclass and returned unchanged by getCell.
     */
    protected YLBioSearchBarCell mCell;
    public final ImageView backgroundImageOnce;
    public final YLBorderLayout border;
    public final YLAutoCompleteTextView search;

    public CellBioSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImageOnce
        , YLBorderLayout border
        , YLAutoCompleteTextView search
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImageOnce = backgroundImageOnce;
        this.border = border;
        this.search = search;
    }

    public abstract void setCell(YLBioSearchBarCell Cell);

    public YLBioSearchBarCell getCell() {
        return mCell;
    }

    public static CellBioSearchBarBinding inflate(LayoutInflater inflater) {
        // Delegates to the component overload with a null component, so the layout has no parent
        // and is not attached.
        return inflate(inflater, null);
    }

    public static CellBioSearchBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component by passing null.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static CellBioSearchBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CellBioSearchBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_search_bar, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static CellBioSearchBarBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CellBioSearchBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_search_bar, null, false, bindingComponent);
    }

    public static CellBioSearchBarBinding bind(View view) {
        // Uses the default binding component by passing null.
        return bind(view, null);
    }

    @Deprecated
    public static CellBioSearchBarBinding bind(View view, Object bindingComponent) {
        return (CellBioSearchBarBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_bio_search_bar);
    }
}
