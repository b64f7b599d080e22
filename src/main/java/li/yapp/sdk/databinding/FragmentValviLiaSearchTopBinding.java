/*
 * Abstract data-binding base for the search-top screen. It exposes the layout's views as final
 * fields and holds an appearance and a view model as bindable variables, whose setters are left to
 * the concrete binding. The non-deprecated inflate and bind overloads first touch DataBindingUtil
 * and then delegate with a null component. The deprecated overloads pass the
 * fragment_ec_connect_search_top layout id to ViewDataBinding, which produces the concrete
 * subclass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;
import li.yapp.sdk.R;

public abstract class FragmentValviLiaSearchTopBinding extends ViewDataBinding {

    public final TextView allClear;
    public final FragmentContainerView fragmentContainer;
    public final Toolbar toolbar;
    public final View toolbarBorder;
    public final TextView toolbarTitle;
    public final TextView search;
    public final androidx.recyclerview.widget.RecyclerView searchList;
    /**
     * Read by getAppearance; stays null until the concrete setter assigns it.
     */
    protected SearchViewAppearance mAppearance;
    /**
     * Read by getViewModel; stays null until assigned.
     */
    protected YLValviLiaSearchViewModel mViewModel;

    /**
     * The parameter order (allClear, fragmentContainer, search, searchList, toolbar,
     * toolbarBorder, toolbarTitle) differs from the field order, and callers must pass the views
     * in this parameter order.
     */
    public FragmentValviLiaSearchTopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allClear,
            FragmentContainerView fragmentContainer, TextView search, androidx.recyclerview.widget.RecyclerView searchList,
            Toolbar toolbar, View toolbarBorder, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allClear = allClear;
        this.fragmentContainer = fragmentContainer;
        this.search = search;
        this.searchList = searchList;
        this.toolbar = toolbar;
        this.toolbarBorder = toolbarBorder;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Abstract; the concrete binding stores the value, sets a dirty bit and requests a rebind.
     */
    public abstract void setAppearance(SearchViewAppearance Appearance);
    public SearchViewAppearance getAppearance() {
        return mAppearance;
    }

    public abstract void setViewModel(YLValviLiaSearchViewModel ViewModel);
    public YLValviLiaSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The call of DataBindingUtil.getDefaultComponent() forces that class to load, so its mapper
     * exists before inflation. Its result is unused.
     */
    public static FragmentValviLiaSearchTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // initializes DataBindingUtil before binding
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the deprecated overload, which does the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentValviLiaSearchTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the binding produced for fragment_ec_connect_search_top being a
        // subclass of this type; otherwise it throws ClassCastException.
        return ((FragmentValviLiaSearchTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ec_connect_search_top, root, attachToRoot, component));
    }

    public static FragmentValviLiaSearchTopBinding inflate(LayoutInflater inflater) {
        // initializes DataBindingUtil before binding
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentValviLiaSearchTopBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ((FragmentValviLiaSearchTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ec_connect_search_top, null, false, component));
    }

    public static FragmentValviLiaSearchTopBinding bind(View view) {
        // initializes DataBindingUtil before binding
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds an already inflated view of the same layout instead of inflating one.
        return bind(view, null);
    }
    @Deprecated
    public static FragmentValviLiaSearchTopBinding bind(View view, Object component) {
        // The component comes first here, unlike in the inflate overloads.
        return (FragmentValviLiaSearchTopBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ec_connect_search_top);
    }
}
