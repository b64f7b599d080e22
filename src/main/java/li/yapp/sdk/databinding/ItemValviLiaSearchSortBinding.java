/*
 * Declares the typed binding for the item_ec_connect_search_sort layout, exposing its
 * MultiLineRadioGroup sortGroup and title TextView and holding one SearchSortInfo variable. The
 * value lives in the protected mInfo field, which the subclass writes in setInfo and getInfo reads
 * back. The short inflate and bind overloads pass a null component to the component-taking
 * variants. Those variants give this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo;
import li.yapp.sdk.features.valvilia.presentation.view.customview.MultiLineRadioGroup;

abstract public class ItemValviLiaSearchSortBinding extends ViewDataBinding {

    public final MultiLineRadioGroup sortGroup;
    public final TextView title;

    public ItemValviLiaSearchSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MultiLineRadioGroup sortGroup
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortGroup = sortGroup;
        this.title = title;
    }

    /**
     * The implementation stores the value in mInfo, marks it dirty and requests a rebind.
     */
    public abstract void setInfo(SearchSortInfo info);

    public SearchSortInfo getInfo() {
        // Returns null until setInfo has been called.
        return mInfo;
    }

    protected SearchSortInfo mInfo;

    //region static
    public static ItemValviLiaSearchSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemValviLiaSearchSortBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout is inflated unattached.
        return inflate(inflater, null);
    }

    public static ItemValviLiaSearchSortBinding bind(View view) {
        return bind(view, null);
    }
    //endregion static

    @Deprecated
    public static ItemValviLiaSearchSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ec_connect_search_sort, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemValviLiaSearchSortBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ec_connect_search_sort, null, false, component);
    }

    @Deprecated
    public static ItemValviLiaSearchSortBinding bind(View view, Object component) {
        // The cast depends on the library producing a binding of this type for this layout id.
        return (ItemValviLiaSearchSortBinding) ViewDataBinding.bind(component, view, R.layout.item_ec_connect_search_sort);
    }
}
