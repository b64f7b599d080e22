/*
 * Declares the data-binding view holder for a size-variation cell: five views plus a
 * YLValviLiaVariationCell held in mItem. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, all with
 * R.layout.cell_ec_connect_size_variation_item, and the result is cast to this type. The subclass
 * implements setItem to store the cell and refresh the views; getItem only reads mItem back.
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
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell;

public abstract class CellValviLiaSizeVariationItemBinding extends ViewDataBinding {

    @Bindable
    protected YLValviLiaVariationCell mItem;
    public final ImageView noStockActiveImage;
    public final ImageView noStockDefaultImage;
    public final ImageView selectFrame;
    public final ImageView typeFrame;
    public final TextView typeText;

    /**
     * The views are kept exactly as passed, without null checks; the first three arguments go to
     * ViewDataBinding.
     */
    public CellValviLiaSizeVariationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView noStockActiveImage
        , ImageView noStockDefaultImage
        , ImageView selectFrame
        , ImageView typeFrame
        , TextView typeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noStockActiveImage = noStockActiveImage;
        this.noStockDefaultImage = noStockDefaultImage;
        this.selectFrame = selectFrame;
        this.typeFrame = typeFrame;
        this.typeText = typeText;
    }

    public abstract void setItem(@Nullable YLValviLiaVariationCell Item);

    @Nullable
    public YLValviLiaVariationCell getItem() {
        return mItem;
    }

    @NonNull
    public static CellValviLiaSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Forwards with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CellValviLiaSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater) {

        // Inflates detached, with no parent and a null binding component.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CellValviLiaSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot is handed to the library rather than handled with addView as in the
        // view-binding classes.
        return (CellValviLiaSizeVariationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_size_variation_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CellValviLiaSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CellValviLiaSizeVariationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_size_variation_item, null, false, bindingComponent);
    }

    public static CellValviLiaSizeVariationItemBinding bind(@NonNull View view) {

        // Binds an existing view tree with a null binding component.
        return bind(view, null);
    }

    @Deprecated
    public static CellValviLiaSizeVariationItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellValviLiaSizeVariationItemBinding)bind(bindingComponent, view, R.layout.cell_ec_connect_size_variation_item);
    }
}
