/*
 * Concrete binding for the book cell that finds its views by tag and id and keeps a dirty-flag
 * bitmask guarded by `synchronized(this)`. Setting the cell ORs in bit `0x1` and `invalidateAll`
 * writes bit `0x2`; both request a rebind. `executeBindings` later takes the flags and writes the
 * cell's title into the title TextView. `setVariable` routes the generic `BR.cell` id to
 * `setCell`.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;
import li.yapp.sdk.R;

public class CellBookBindingImpl extends CellBookBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that have no binding expression to slots in the bindings array:
        // `cell_container` goes to slot 2 and `cell_margin_view` to slot 3, matching the casts in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_container, 2);
        sViewsWithIds.put(R.id.cell_margin_view, 3);
    }
    /**
     * Starts with every bit set so bindings count as pending until the constructor's
     * `invalidateAll` replaces the value with `0x2`.
     */
    public long mDirtyFlags = -1L;

    public CellBookBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks `mapBindings` for 4 slots: slot 0 is the root LinearLayout, slot 1 the title, and
        // slots 2 and 3 come from `sViewsWithIds`.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CellBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the tags that `mapBindings` used to locate the root and title once they are
        // captured.
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets the title even if no cell is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending `0x1`, which is harmless because
                // `0x2` alone still passes the `0x3` test in `executeBindings`.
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
        // Any other id returns false so the caller knows this binding did not take the variable.
        if (BR.cell == variableId) {
            setCell((YLBookSeriesCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCell(@Nullable YLBookSeriesCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so both reasons for a rebind survive until
            // `executeBindings` runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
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
            // Copying and clearing under the lock means a `setCell` that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cellTitle = null;
        YLBookSeriesCell cell = mCell;

        // `0x3` covers both bits; after only `setCell`, flags are `0x1` and `0x1 & 0x3` is 1, so
        // the title is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null cell `cellTitle` stays null and the TextView gets null text.
                if (cell != null) {
                    // read cell.title
                    cellTitle = cell.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, cellTitle);
        }
    }
}
