/*
 * Wraps the item_form2_bottom_sheet_group layout in a typed binding whose only exposed view is its
 * RecyclerView. The short inflate and bind overloads pass a null component to the component-taking
 * variants. Those variants give this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

abstract public class ItemForm2BottomSheetGroupBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ItemForm2BottomSheetGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        // _localFieldCount sizes the base class's set of observed fields; the concrete subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    //region static
    public static ItemForm2BottomSheetGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemForm2BottomSheetGroupBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout is inflated unattached and without a container's layout
        // params.
        return inflate(inflater, null);
    }

    public static ItemForm2BottomSheetGroupBinding bind(View view) {
        return bind(view, null);
    }
    //endregion static

    @Deprecated
    public static ItemForm2BottomSheetGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_bottom_sheet_group, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemForm2BottomSheetGroupBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_bottom_sheet_group, null, false, component);
    }

    @Deprecated
    public static ItemForm2BottomSheetGroupBinding bind(View view, Object component) {
        // The cast depends on the library producing a binding of this type for this layout id.
        return (ItemForm2BottomSheetGroupBinding) ViewDataBinding.bind(component, view, R.layout.item_form2_bottom_sheet_group);
    }
}
