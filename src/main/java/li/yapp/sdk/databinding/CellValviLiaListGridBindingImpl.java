/*
 * Generated binding for the product grid cell. It copies a YLValviLiaCell's title, subtitle,
 * price, tax text and favorite state into the views, and hides the favorite switch for lite items.
 * It also applies seven spacing values as margins and Flow gaps, and forwards taps on the root
 * container to the item. Each setter stores its value, ORs in one dirty bit (0x1 for the item,
 * then 0x2 to 0x80 for the spacing values) and requests a rebind. executeBindings takes and clears
 * the bits under the lock and runs only the updates whose masks intersect them. Bit 0x100 stands
 * for a full invalidation.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class CellValviLiaListGridBindingImpl extends CellValviLiaListGridBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Untagged views placed in slots 10 to 12 of the thirteen-slot bindings array. Tagged views
     * fill slots 0 to 9, and slot 0 is the root container.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skeleton_image, 10);
        sViewsWithIds.put(R.id.new_icon, 11);
        sViewsWithIds.put(R.id.sale_icon, 12);
    }
    // views
    @Nullable
    public final androidx.constraintlayout.helper.widget.Flow mboundView5;
    // variables
    @Nullable
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback1;

    public CellValviLiaListGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CellValviLiaListGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the order of the base constructor's view parameters. Slot 5, the
        // Flow, has no base field and is kept in mboundView5 instead.
        super(bindingComponent, root, 0
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.favorite.setTag(null);
        this.itemImage.setTag(null);
        this.itemName.setTag(null);
        this.itemPrice.setTag(null);
        this.itemStock.setTag(null);
        this.itemSubName.setTag(null);
        // The Flow helper of the price row. Only its gaps are bound.
        this.mboundView5 = (androidx.constraintlayout.helper.widget.Flow) bindings[5];
        this.mboundView5.setTag(null);
        this.priceContainer.setTag(null);
        this.rootContainer.setTag(null);
        this.taxLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 appears in every mask that executeBindings tests, so a full
                // invalidation reruns every view update. It also installs the click listener,
                // which no setter bit does.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout. Spacing values arrive boxed: a non-Integer throws ClassCastException, and a null
        // Integer throws NullPointerException when unboxed for the int setter.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell) variable);
        }
        else if (BR.titleAndPriceMargin == variableId) {
            setTitleAndPriceMargin((java.lang.Integer) variable);
        }
        else if (BR.labelsSideMargin == variableId) {
            setLabelsSideMargin((java.lang.Integer) variable);
        }
        else if (BR.imageLabelsMargin == variableId) {
            setImageLabelsMargin((java.lang.Integer) variable);
        }
        else if (BR.labelsBottomMargin == variableId) {
            setLabelsBottomMargin((java.lang.Integer) variable);
        }
        else if (BR.subTitleAndTitleMargin == variableId) {
            setSubTitleAndTitleMargin((java.lang.Integer) variable);
        }
        else if (BR.priceAndStockMargin == variableId) {
            setPriceAndStockMargin((java.lang.Integer) variable);
        }
        else if (BR.priceItemsGap == variableId) {
            setPriceItemsGap((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Each spacing setter follows this pattern with its own bit, and the bit decides which margins
     * are recomputed. For example, this one (0x2) reaches only the itemName update, through mask
     * 0x106.
     */
    @Override
    public void setTitleAndPriceMargin(int TitleAndPriceMargin) {
        this.mTitleAndPriceMargin = TitleAndPriceMargin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleAndPriceMargin);
        super.requestRebind();
    }
    @Override
    public void setLabelsSideMargin(int LabelsSideMargin) {
        this.mLabelsSideMargin = LabelsSideMargin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.labelsSideMargin);
        super.requestRebind();
    }
    @Override
    public void setImageLabelsMargin(int ImageLabelsMargin) {
        this.mImageLabelsMargin = ImageLabelsMargin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imageLabelsMargin);
        super.requestRebind();
    }
    @Override
    public void setLabelsBottomMargin(int LabelsBottomMargin) {
        this.mLabelsBottomMargin = LabelsBottomMargin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.labelsBottomMargin);
        super.requestRebind();
    }
    @Override
    public void setSubTitleAndTitleMargin(int SubTitleAndTitleMargin) {
        this.mSubTitleAndTitleMargin = SubTitleAndTitleMargin;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subTitleAndTitleMargin);
        super.requestRebind();
    }
    @Override
    public void setPriceAndStockMargin(int PriceAndStockMargin) {
        this.mPriceAndStockMargin = PriceAndStockMargin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.priceAndStockMargin);
        super.requestRebind();
    }
    @Override
    public void setPriceItemsGap(int PriceItemsGap) {
        this.mPriceItemsGap = PriceItemsGap;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.priceItemsGap);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock lets setters called during this pass
        // queue their bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell item = mItem;
        int titleAndPriceMargin = mTitleAndPriceMargin;
        int labelsSideMargin = mLabelsSideMargin;
        int imageLabelsMargin = mImageLabelsMargin;
        int labelsBottomMargin = mLabelsBottomMargin;
        int subTitleAndTitleMargin = mSubTitleAndTitleMargin;
        int priceAndStockMargin = mPriceAndStockMargin;
        int priceItemsGap = mPriceItemsGap;
        java.lang.String itemPrice1 = null;
        java.lang.String itemTaxText = null;
        boolean itemFavorite = false;
        int favoriteVisibility = 0;
        java.lang.String itemSubTitle = null;
        boolean itemValviLiaLite = false;
        java.lang.String itemTitle = null;


        // Item values are read only when the item bit or the full-invalidation bit is set. A null
        // item leaves the texts null, favorite off and valviLiaLite false, so the favorite switch
        // ends up VISIBLE.
        if ((dirtyFlags & 0x101L) != 0) {
                if (item != null) {
                    // read item.price
                    itemPrice1 = item.getPrice();
                    // read item.taxText
                    itemTaxText = item.getTaxText();
                    // read item.favorite
                    itemFavorite = item.isFavorite();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.valviLiaLite
                    itemValviLiaLite = item.isValviLiaLite();
                }
            if((dirtyFlags & 0x101L) != 0) {
                if(itemValviLiaLite) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read item.valviLiaLite ? View.GONE : View.VISIBLE
                favoriteVisibility = ((itemValviLiaLite) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.favorite.setVisibility(favoriteVisibility);
            li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchViewKt.setSwitchOn(this.favorite, itemFavorite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, itemPrice1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSubName, itemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxLabel, itemTaxText);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.itemImage, null, null, null, imageLabelsMargin);
        }
        // itemName depends on two inputs: labelsSideMargin (0x4) for both sides and
        // titleAndPriceMargin (0x2) as the last margin argument. Calling only
        // setTitleAndPriceMargin leaves flags at 0x2, which meets 0x106 but not 0x104 or 0x124, so
        // only itemName gets new margins.
        if ((dirtyFlags & 0x106L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.itemName, labelsSideMargin, null, labelsSideMargin, titleAndPriceMargin);
        }
        // labelsSideMargin also sets itemStock's side margins and the price container's start and
        // end margins. The container's margins go through MarginBindingAdapter as a float.
        if ((dirtyFlags & 0x104L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.itemStock, labelsSideMargin, null, labelsSideMargin, null);
            MarginBindingAdapter.setMarginStart(this.priceContainer, (float) labelsSideMargin);
            MarginBindingAdapter.setMarginEnd(this.priceContainer, (float) labelsSideMargin);
        }
        // itemSubName reuses the side margin and takes subTitleAndTitleMargin as its last margin
        // argument.
        if ((dirtyFlags & 0x124L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.itemSubName, labelsSideMargin, null, labelsSideMargin, subTitleAndTitleMargin);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // One value sets both the horizontal and the vertical gap of the Flow.
            this.mboundView5.setHorizontalGap(priceItemsGap);
            this.mboundView5.setVerticalGap(priceItemsGap);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.priceContainer, null, null, null, priceAndStockMargin);
        }
        // The listener is attached only on a full invalidation. It reads mItem at tap time, so it
        // never needs re-attaching when the item changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.rootContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            MarginBindingAdapter.setMarginBottom(this.rootContainer, labelsBottomMargin);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell item = mItem;



        // The item is read at click time, so taps while no item is set are ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            // The tapped view is passed on to the item.
            item.onClickItem(callbackArg_0);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): titleAndPriceMargin
        flag 2 (0x4L): labelsSideMargin
        flag 3 (0x8L): imageLabelsMargin
        flag 4 (0x10L): labelsBottomMargin
        flag 5 (0x20L): subTitleAndTitleMargin
        flag 6 (0x40L): priceAndStockMargin
        flag 7 (0x80L): priceItemsGap
        flag 8 (0x100L): null
        flag 9 (0x200L): valviLiaLite ? View.GONE : View.VISIBLE
        flag 10 (0x400L): valviLiaLite ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
