/*
 * Abstract data-binding holder for the coupon detail information cell, laid out by
 * `cell_coupon_detail_information`. It exposes a title and a description TextView inside a
 * LinearLayout container, plus a bindable `YLCouponDetailInformationCell`. The public `inflate`
 * and `bind` overloads fill in the default binding component and delegate to the deprecated
 * overloads, which give the layout id to `ViewDataBinding.inflateInternal` or `bind`. `setCell` is
 * abstract; `CellCouponDetailInformationBindingImpl` stores the cell and schedules a rebind that
 * copies the cell's text, colors and visibilities into the two TextViews.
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

import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell;
import li.yapp.sdk.R;

public abstract class CellCouponDetailInformationBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;
    @NonNull
    public final LinearLayout informationContainer;

    /**
     * Null until `setCell` runs; `getCell` and the subclass's `executeBindings` read it.
     */
    @Bindable
    protected YLCouponDetailInformationCell mCell;
    @NonNull
    public final TextView title;

    /**
     * Views arrive already resolved from the subclass's `mapBindings` result, in the order
     * description, container, title, and are stored as final fields.
     */
    public CellCouponDetailInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 TextView description, LinearLayout informationContainer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.informationContainer = informationContainer;
        this.title = title;
    }

    public abstract void setCell(@Nullable YLCouponDetailInformationCell cell);

    @Nullable
    public YLCouponDetailInformationCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellCouponDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellCouponDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellCouponDetailInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellCouponDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // `attachToRoot` decides whether the inflated view is added to `root`; the layout id
        // decides which binding class is created.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_coupon_detail_information, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CellCouponDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and leaves the view detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_coupon_detail_information, null, false, component);
    }

    @NonNull
    @Deprecated
    public static CellCouponDetailInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on `cell_coupon_detail_information` producing a
        // `CellCouponDetailInformationBinding` subclass.
        return (CellCouponDetailInformationBinding)bind(component, view, R.layout.cell_coupon_detail_information);
    }
}
