/*
 * Declares the binding for the price layout: two text labels plus the YLValviLiaDetailViewModel
 * variable, with setViewModel left to the concrete subclass. Every inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the
 * result. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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

public abstract class ContentValviliaDetailPriceBinding extends ViewDataBinding {

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final TextView taxLabel;

    /**
     * Holds the view model last given to the subclass's setViewModel. It is null until then.
     */
    protected YLValviLiaDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; it is passed straight
     * to ViewDataBinding.
     */
    public ContentValviliaDetailPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView priceLabel
        , TextView taxLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceLabel = priceLabel;
        this.taxLabel = taxLabel;
    }

    public abstract void setViewModel(@Nullable YLValviLiaDetailViewModel viewModel);

    @Nullable
    public YLValviLiaDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentValviliaDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the returned binding's root is free-standing.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentValviliaDetailPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Handing over the layout id lets ViewDataBinding build the binding class registered for
        // content_valvilia_detail_price, which is then cast to this type.
        return (ContentValviliaDetailPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_valvilia_detail_price, null, false, component);
    }

    @NonNull
    public static ContentValviliaDetailPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentValviliaDetailPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the two-argument form, this passes the caller's root and attach flag through to
        // the inflation.
        return (ContentValviliaDetailPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_valvilia_detail_price, root, attachToRoot, component);
    }

    @NonNull
    public static ContentValviliaDetailPriceBinding bind(@NonNull View view) {
        // For views that are already inflated; it uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentValviliaDetailPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind checks that the view came from content_valvilia_detail_price
        // before it casts.
        return (ContentValviliaDetailPriceBinding) ViewDataBinding.bind(component, view, R.layout.content_valvilia_detail_price);
    }
}
