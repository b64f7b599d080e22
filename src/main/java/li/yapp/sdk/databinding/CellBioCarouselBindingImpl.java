/*
 * Concrete carousel cell binding that copies fields of the bound cell model onto its views.
 * setCell and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and reads the cell's background image url, repeat
 * flag, paging, scroll listener, position and offset. It pushes those values through
 * binding-adapter helpers to the image view and the carousel. The constructor maps the inflated
 * tree into a four-slot array and passes the slots to the base class fields.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;
import li.yapp.sdk.BR;

public class CellBioCarouselBindingImpl extends CellBioCarouselBinding {

    /**
     * Gives invisible_carousel slot 3. The views without an entry here are found through their
     * binding tags, which the constructor later clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invisible_carousel, 3);
    }

    public CellBioCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots in the bindings array, covering indices 0 to 3 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CellBioCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (li.yapp.sdk.core.presentation.view.customview.YLRepeatImageView) bindings[1]
            , (li.yapp.sdk.core.presentation.view.customview.HorizontalRecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the binding tags left by inflation so they cannot be mistaken for views to map on
        // a later bind.
        this.backgroundImageRepeat.setTag(null);
        this.carousel.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies values even before any cell
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but both bits fall under the 0x3 mask tested in
                // executeBindings, so dropping a pending cell bit changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether cell or invalidate, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.cell is recognised. Any other variable id returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.telretor.data.YLBioCarouselCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(@Nullable li.yapp.sdk.features.telretor.data.YLBioCarouselCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // ORs in flag 0 so it combines with bits still pending from earlier calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cell is not observed field by field, so field changes never trigger a rebind. Only a
        // new setCell does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the same lock as the writers. A setCell that arrives
            // after this point sets fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.telretor.data.YLBioCarouselCell cell = mCell;
        java.lang.String localBackgroundImageUrl = null;
        int localScrollPosition = 0;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener localScrollListener = null;
        boolean localBackgroundImageRepeat = false;
        int localScrollOffset = 0;
        boolean localPaging = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell the defaults remain: null url, no repeat, position and offset
                // 0, null listener and paging off. These are still pushed to the views.
                if (cell != null) {
                    // read cell.backgroundImageUrl
                    localBackgroundImageUrl = cell.getBackgroundImageUrl();
                    // read cell.scrollPosition
                    localScrollPosition = cell.getScrollPosition();
                    // read cell.scrollListener
                    localScrollListener = cell.getScrollListener();
                    // read cell.backgroundImageRepeat
                    localBackgroundImageRepeat = cell.isBackgroundImageRepeat();
                    // read cell.scrollOffset
                    localScrollOffset = cell.getScrollOffset();
                    // read cell.paging
                    localPaging = cell.isPaging();
                }


                // Tests the same mask as the outer check, so it is true whenever this block is
                // reached.
                if((dirtyFlags & 0x3L) != 0) {

                        li.yapp.sdk.core.presentation.view.customview.YLRepeatImageViewKt.loadImage(this.backgroundImageRepeat, localBackgroundImageUrl, localBackgroundImageRepeat);
                        li.yapp.sdk.core.presentation.view.util.binding.RecyclerViewBindingAdapterKt.setCarouselPaging(this.carousel, localPaging);
                        li.yapp.sdk.core.presentation.view.util.binding.RecyclerViewBindingAdapterKt.setScrollListener(this.carousel, localScrollListener);
                        // Position and offset go to the carousel together in one call. For
                        // example, position 3 with offset 0 scrolls item 3 to the start.
                        li.yapp.sdk.core.presentation.view.util.binding.RecyclerViewBindingAdapterKt.setScrollPosition(this.carousel, localScrollPosition, localScrollOffset);
                }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2 before
     * any binding pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
}
