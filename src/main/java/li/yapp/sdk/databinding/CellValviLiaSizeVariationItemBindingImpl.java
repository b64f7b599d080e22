/*
 * Turns a YLValviLiaVariationCell into the state of a size-variation cell. setItem stores it and
 * sets dirty bit 0x1, and executeBindings later derives the frames' visibility and the label text
 * from it. A click on the root goes through mCallback3 to _internalCallbackOnClick, which calls
 * onVariationClick on whichever item is current at that moment. mDirtyFlags, accessed under a lock
 * on this, links setItem, invalidateAll and the rebind pass.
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
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Binds a YLValviLiaVariationCell: shows the selection frame or type frame and routes root clicks
 * to the item.
 */
public class CellValviLiaSizeVariationItemBindingImpl extends CellValviLiaSizeVariationItemBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The two no-stock images are found by id at slots 4 and 5; slot 0 is the root, and slots
        // 1 to 3 are the label and the two frames whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_stock_default_image, 4);
        sViewsWithIds.put(R.id.no_stock_active_image, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public final OnClickListener mCallback3;

    public CellValviLiaSizeVariationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CellValviLiaSizeVariationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root is kept in its own field because the click listener is installed on it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectFrame.setTag(null);
        this.typeFrame.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // The 1 is the source id handed back on click; _internalCallbackOnClick does not use it.
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes both the 0x2 test that installs the click listener and the
                // 0x3 test that refreshes the views.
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
        // Only BR.item is handled; any other id returns false.
        if (BR.item == variableId) {
            setItem((YLValviLiaVariationCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable YLValviLiaVariationCell Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit from invalidateAll, so the listener is still installed
            // on the next pass.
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
            // Snapshot and reset under the lock; a setItem during the pass sets a new bit and
            // requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell item = mItem;
        int itemIsSelectedViewHide = 0;
        int itemIsSelectedViewShow = 0;
        java.lang.String variationText = null;
        boolean itemIsSelected = false;
        li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo.Variation itemVariation = null;

        // A selected item yields selectFrame VISIBLE and typeFrame GONE. An unselected or null
        // item yields selectFrame INVISIBLE, which keeps its space, and typeFrame VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.variation
                    itemVariation = item.getVariation();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
                // read item.isSelected ? View.GONE : View.VISIBLE
                itemIsSelectedViewShow = ((itemIsSelected) ? (View.GONE) : (View.VISIBLE));
                // read item.isSelected ? View.VISIBLE : View.INVISIBLE
                itemIsSelectedViewHide = ((itemIsSelected) ? (View.VISIBLE) : (View.INVISIBLE));
                // A missing variation leaves the text null, which clears the label.
                if (itemVariation != null) {
                    // read item.variation.text
                    variationText = itemVariation.getText();
                }
        }
        // Installed only on passes started by invalidateAll; the callback reads mItem at click
        // time, so later setItem calls need no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.selectFrame.setVisibility(itemIsSelectedViewHide);
            this.typeFrame.setVisibility(itemIsSelectedViewShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, variationText);
        }
    }

    /**
     * Both arguments are ignored: there is one callback, and the item is read from mItem when the
     * click happens, so a click before any setItem does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
            YLValviLiaVariationCell item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onVariationClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
