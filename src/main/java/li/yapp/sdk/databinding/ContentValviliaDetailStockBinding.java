/*
 * Declares the binding for the stock layout: a single stockText label and the
 * YLValviLiaDetailViewModel variable, with setViewModel implemented by the subclass. The static
 * factories wrap ViewDataBinding.inflateInternal and ViewDataBinding.bind for
 * content_valvilia_detail_stock and cast the result. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated variants.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

public abstract class ContentValviliaDetailStockBinding extends ViewDataBinding {

    @NonNull
    public final TextView stockText;

    /**
     * Set by the subclass's setViewModel and read back by getViewModel. It stays null until a view
     * model is assigned.
     */
    protected YLValviLiaDetailViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass needs.
     */
    public ContentValviliaDetailStockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView stockText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stockText = stockText;
    }

    public abstract void setViewModel(@Nullable YLValviLiaDetailViewModel viewModel);

    @Nullable
    public YLValviLiaDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentValviliaDetailStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches the root itself if needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentValviliaDetailStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The binding class is chosen by ViewDataBinding from the layout id, then cast to this
        // abstract type.
        return (ContentValviliaDetailStockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_valvilia_detail_stock, null, false, component);
    }

    @NonNull
    public static ContentValviliaDetailStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentValviliaDetailStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the parentless overload, this one can attach the new view to root during
        // inflation.
        return (ContentValviliaDetailStockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_valvilia_detail_stock, root, attachToRoot, component);
    }

    @NonNull
    public static ContentValviliaDetailStockBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentValviliaDetailStockBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view was not inflated from content_valvilia_detail_stock.
        return (ContentValviliaDetailStockBinding) ViewDataBinding.bind(component, view, R.layout.content_valvilia_detail_stock);
    }
}
