/*
 * Abstract data-binding base for the product grid cell. It holds the twelve views of the grid
 * layout, the bound YLValviLiaCell and seven integer spacing values, and it offers static inflate
 * and bind entry points for that layout. Getters read the protected fields directly, while every
 * setter is abstract so the generated subclass can mark its dirty bit and schedule a rebind. The
 * inflate overloads without a component pass null to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with the layout id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell;

public abstract class CellValviLiaListGridBinding extends ViewDataBinding {

    @NonNull
    public final YLLottieSwitchView favorite;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView itemStock;

    @NonNull
    public final TextView itemSubName;

    @NonNull
    public final TextView newIcon;

    @NonNull
    public final ConstraintLayout priceContainer;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final TextView saleIcon;

    @NonNull
    public final LottieAnimationView skeletonImage;

    @NonNull
    public final TextView taxLabel;

    /**
     * Spacing inputs, written through the abstract setters. The subclass copies them into view
     * margins and Flow gaps during its binding pass, so assigning these fields directly skips the
     * rebind.
     */
    @Bindable
    protected int mImageLabelsMargin;

    /**
     * Cell whose title, price, favorite state and click handling drive the views. It may be null.
     */
    @Bindable
    protected YLValviLiaCell mItem;

    @Bindable
    protected int mLabelsBottomMargin;

    @Bindable
    protected int mLabelsSideMargin;

    @Bindable
    protected int mPriceAndStockMargin;

    @Bindable
    protected int mPriceItemsGap;

    @Bindable
    protected int mSubTitleAndTitleMargin;

    @Bindable
    protected int mTitleAndPriceMargin;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * are stored as-is in the public fields.
     */
    public CellValviLiaListGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
        YLLottieSwitchView favorite, ImageView itemImage, TextView itemName, TextView itemPrice,
        TextView itemStock, TextView itemSubName, TextView newIcon,
        ConstraintLayout priceContainer, ConstraintLayout rootContainer, TextView saleIcon,
        LottieAnimationView skeletonImage, TextView taxLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favorite = favorite;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.itemStock = itemStock;
        this.itemSubName = itemSubName;
        this.newIcon = newIcon;
        this.priceContainer = priceContainer;
        this.rootContainer = rootContainer;
        this.saleIcon = saleIcon;
        this.skeletonImage = skeletonImage;
        this.taxLabel = taxLabel;
    }

    /**
     * Implementations must store the value, set the matching dirty bit and request a rebind.
     * Storing the value alone would leave the views stale.
     */
    public abstract void setImageLabelsMargin(int imageLabelsMargin);

    public int getImageLabelsMargin() {
        return mImageLabelsMargin;
    }

    public abstract void setItem(YLValviLiaCell item);

    public YLValviLiaCell getItem() {
        return mItem;
    }

    public abstract void setLabelsBottomMargin(int labelsBottomMargin);

    public int getLabelsBottomMargin() {
        return mLabelsBottomMargin;
    }

    public abstract void setLabelsSideMargin(int labelsSideMargin);

    public int getLabelsSideMargin() {
        return mLabelsSideMargin;
    }

    public abstract void setPriceAndStockMargin(int priceAndStockMargin);

    public int getPriceAndStockMargin() {
        return mPriceAndStockMargin;
    }

    public abstract void setPriceItemsGap(int priceItemsGap);

    public int getPriceItemsGap() {
        return mPriceItemsGap;
    }

    public abstract void setSubTitleAndTitleMargin(int subTitleAndTitleMargin);

    public int getSubTitleAndTitleMargin() {
        return mSubTitleAndTitleMargin;
    }

    public abstract void setTitleAndPriceMargin(int titleAndPriceMargin);

    public int getTitleAndPriceMargin() {
        return mTitleAndPriceMargin;
    }

    @NonNull
    public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {

        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the grid layout, attaches it to root when asked, and returns
        // the binding created for it, cast to this type.
        return ((CellValviLiaListGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_list_grid, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above but always detached, with no parent to supply layout parameters.
        return ((CellValviLiaListGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_list_grid, null, false, component));
    }

    public static CellValviLiaListGridBinding bind(@NonNull View view) {

        return bind(view, null);
    }

    @Deprecated
    public static CellValviLiaListGridBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from the grid layout instead of inflating a new one.
        return (CellValviLiaListGridBinding)bind(component, view, R.layout.cell_ec_connect_list_grid);
    }
}
