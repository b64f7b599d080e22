/*
 * Fills a related-item cell from a ProductSummaryInfo. setItem stores the item, sets dirty bit 0x1
 * and requests a rebind, and executeBindings later copies the item's brand name and name into two
 * text views. Views are located once by mapBindings into a six-slot array. mDirtyFlags, read and
 * written under a lock on this, is the state shared between the setters and the rebind pass.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo;

public class CellValviLiaRelatedItemBindingImpl extends CellValviLiaRelatedItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Thumbnail, price and tax are found by id at slots 3 to 5; slots 0 to 2 hold the root and
        // the two text views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.tax, 5);
    }

    public CellValviLiaRelatedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CellValviLiaRelatedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            );
        this.brandName.setTag(null);
        this.itemName.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with a pending pass so the text views are written even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone still passes the 0x3 mask, so a rebind
                // rewrites both texts, as null when there is no item.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false, and a value of another type fails the
        // cast.
        if (BR.item == variableId) {
            setItem((ProductSummaryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ProductSummaryInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem arriving mid-pass sets a fresh
            // bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemBrandName = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo item = mItem;

        // After only setItem, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the item is read; a
        // null item leaves both strings null and clears the text views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.brandName
                    itemBrandName = item.getBrandName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, itemBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
