/*
 * Binds a color-variation cell to a YLValviLiaVariationCell. The item's frame image resource and
 * frame tint go onto the variationFrame image, and taps on the root layout call the item's
 * onVariationClick. Setters record change bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the object lock and updates only the
 * views whose bits are set.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class CellValviLiaColorVariationItemBindingImpl extends CellValviLiaColorVariationItemBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Views that have an id but no binding tag, mapped to their slots in the four-slot bindings
     * array. Slot 0 is the root and slot 1 is the tagged frame view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.variation_image, 2);
        sViewsWithIds.put(R.id.no_stock_image, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback1;

    public CellValviLiaColorVariationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CellValviLiaColorVariationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (no_stock_image), slot 1 and slot 2 (variation_image) are passed in the order the
        // base constructor declares its image views. A wrong index would hand the wrong view to a
        // field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.variationFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests the item block with mask 0x3. So
                // a full invalidation still rebinds the frame, and it also installs the click
                // listener.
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
        if (BR.item == variableId) {
            setItem((li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the base was built with a local field count of 0,
     * so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mFrameColor = 0;
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell item = mItem;
        int mFrameSrc = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both values stay 0, so the frame gets resource id 0 and a tint
                // of color 0.
                if (item != null) {
                    // read item.frameColor
                    mFrameColor = item.getFrameColor();
                    // read item.frameSrc
                    mFrameSrc = item.getFrameSrc();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.setImageResourceId(this.variationFrame, mFrameSrc);
            // setImageTintList exists only from API 21, so on older builds the frame image is
            // shown untinted.
            if(getBuildSdkInt() >= 21) {
                this.variationFrame.setImageTintList(android.content.res.ColorStateList.valueOf(mFrameColor));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // The item is read when the tap happens, so a tap before any item is set does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onVariationClick();
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
