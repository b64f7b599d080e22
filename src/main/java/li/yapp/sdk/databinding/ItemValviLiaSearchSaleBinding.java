/*
 * Wraps the item_ec_connect_search_sale layout in a typed binding that exposes its FlexboxLayout
 * saleContainer. The short inflate and bind overloads pass a null component to the
 * component-taking variants. Those variants give this layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind and cast the result to this type.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import li.yapp.sdk.R;

abstract public class ItemValviLiaSearchSaleBinding extends ViewDataBinding {

    public final FlexboxLayout saleContainer;

    public ItemValviLiaSearchSaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout saleContainer
    ) {
        // _localFieldCount is handed to the base class; the concrete subclass passes 0 because it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.saleContainer = saleContainer;
    }

    //region static
    public static ItemValviLiaSearchSaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemValviLiaSearchSaleBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout is inflated unattached and without a container's layout
        // params.
        return inflate(inflater, null);
    }

    public static ItemValviLiaSearchSaleBinding bind(View view) {
        return bind(view, null);
    }
    //endregion static

    @Deprecated
    public static ItemValviLiaSearchSaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ec_connect_search_sale, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemValviLiaSearchSaleBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ec_connect_search_sale, null, false, component);
    }

    @Deprecated
    public static ItemValviLiaSearchSaleBinding bind(View view, Object component) {
        // The cast depends on the library producing a binding of this type for this layout id.
        return (ItemValviLiaSearchSaleBinding) ViewDataBinding.bind(component, view, R.layout.item_ec_connect_search_sale);
    }
}
