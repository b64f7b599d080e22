/*
 * Abstract data-binding base for the related-item cell. It holds that layout's brand name, item
 * name, price and tax texts and its thumbnail image, plus the bound ProductSummaryInfo. getItem
 * returns the stored field, while setItem is abstract so the generated subclass can flag the
 * change and schedule a rebind. The inflate and bind overloads without a component pass null to
 * the deprecated ones, which use the related-item layout id.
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

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo;

public abstract class CellValviLiaRelatedItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView brandName;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView tax;

    @NonNull
    public final ImageView thumbnail;

    /**
     * Set through setItem. Writing the field directly does not refresh the views.
     */
    @Bindable
    protected ProductSummaryInfo mItem;

    /**
     * View arguments are kept as-is in the public final fields. _localFieldCount is handed to
     * ViewDataBinding for tracking observable fields.
     */
    public CellValviLiaRelatedItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView brandName, TextView itemName, TextView price, TextView tax,
        ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandName = brandName;
        this.itemName = itemName;
        this.price = price;
        this.tax = tax;
        this.thumbnail = thumbnail;
    }

    /**
     * Implementations must store the item and request a rebind so the texts and thumbnail follow
     * it.
     */
    public abstract void setItem(ProductSummaryInfo item);

    public ProductSummaryInfo getItem() {
        return mItem;
    }

    @NonNull
    public static CellValviLiaRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CellValviLiaRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static CellValviLiaRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the related-item layout, attaches it to root only when
        // attachToRoot is true, and returns the binding cast to this type.
        return ((CellValviLiaRelatedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_related_item, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static CellValviLiaRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((CellValviLiaRelatedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_related_item, null, false, component));
    }

    public static CellValviLiaRelatedItemBinding bind(@NonNull View view) {

        return bind(view, null);
    }

    @Deprecated
    public static CellValviLiaRelatedItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from the related-item layout instead of inflating a new
        // one.
        return (CellValviLiaRelatedItemBinding)bind(component, view, R.layout.cell_ec_connect_related_item);
    }
}
