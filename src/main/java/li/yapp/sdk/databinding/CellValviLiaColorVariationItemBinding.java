/*
 * Declares the binding for a colour variation item: a variation image, a frame and a no-stock
 * ImageView, plus the YLValviLiaVariationCell bound as item. A subclass implements setItem, and
 * getItem returns what it stored. The static inflate and bind overloads all target
 * R.layout.cell_ec_connect_color_variation_item. They pass a null binding component unless the
 * caller supplies one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell;

public abstract class CellValviLiaColorVariationItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView noStockImage;
    @NonNull
    public final ImageView variationFrame;
    @NonNull
    public final ImageView variationImage;

    /**
     * Set by the subclass's setItem; it is null until an item is bound.
     */
    protected YLValviLiaVariationCell mItem;

    /**
     * The views arrive already located by the subclass, and _localFieldCount sizes its observer
     * slots.
     */
    public CellValviLiaColorVariationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView noStockImage, ImageView variationFrame, ImageView variationImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noStockImage = noStockImage;
        this.variationFrame = variationFrame;
        this.variationImage = variationImage;
    }

    public abstract void setItem(@Nullable YLValviLiaVariationCell item);

    @Nullable
    public YLValviLiaVariationCell getItem() {
        return mItem;
    }

    @NonNull
    public static CellValviLiaColorVariationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared binder mapper; the default component is null
        // Passes a null component, so the default binding component applies.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static CellValviLiaColorVariationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @NonNull
    public static CellValviLiaColorVariationItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static CellValviLiaColorVariationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument variant with the same layout id.
        return ViewDataBinding.<CellValviLiaColorVariationItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_color_variation_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellValviLiaColorVariationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CellValviLiaColorVariationItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_color_variation_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CellValviLiaColorVariationItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind returns the binding class registered for this
        // layout id.
        return (CellValviLiaColorVariationItemBinding)ViewDataBinding.bind(component, view, R.layout.cell_ec_connect_color_variation_item);
    }
}
