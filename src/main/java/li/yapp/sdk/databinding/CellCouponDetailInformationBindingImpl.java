/*
 * Concrete binding for the coupon detail information cell. It holds a dirty-flag bitmask under
 * `synchronized(this)`: `setCell` ORs in `0x1` and `invalidateAll` writes `0x2`, and each requests
 * a rebind. `executeBindings` then reads six values from the cell: text, visibility and color for
 * both title and description. It pushes them into the two TextViews, using the project's Kotlin
 * adapter for the colors.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell;

public class CellCouponDetailInformationBindingImpl extends CellCouponDetailInformationBinding  {

    /**
     * Starts with every bit set so bindings count as pending until the constructor's
     * `invalidateAll` replaces the value with `0x2`.
     */
    public long mDirtyFlags = -1L;

    public CellCouponDetailInformationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so all 3 slots come from binding tags: 0 is the container root, 1
        // the title and 2 the description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private CellCouponDetailInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.description.setTag(null);
        // Clears the lookup tags on all three captured views, including the container, which is
        // also the root.
        this.informationContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the views are set even before any cell arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending `0x1`; `0x2` alone still satisfies the `0x3`
                // check.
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
        if (BR.cell == variableId) {
            setCell((YLCouponDetailInformationCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCell(@Nullable YLCouponDetailInformationCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // OR keeps an already pending invalidate bit.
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
            // Taking and clearing the flags under the lock lets a concurrent `setCell` queue a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cellTitleColor = 0;
        String cellTitle = null;
        int cellTitleVisibility = 0;
        String cellDescription = null;
        int cellDescriptionColor = 0;
        int cellDescriptionVisibility = 0;
        YLCouponDetailInformationCell cell = mCell;

        // Any set bit triggers a full re-read; for example flags `0x2` from `invalidateAll` give
        // `0x2 & 0x3 = 2`, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null cell the strings stay null and both colors and both visibilities
                // stay 0, and these defaults are still written to the views below.
                if (cell != null) {
                    // read cell.titleColor
                    cellTitleColor = cell.getTitleColor();
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.titleVisibility
                    cellTitleVisibility = cell.getTitleVisibility();
                    // read cell.description
                    cellDescription = cell.getDescription();
                    // read cell.descriptionVisibility
                    cellDescriptionVisibility = cell.getDescriptionVisibility();
                    // read cell.descriptionColor
                    cellDescriptionColor = cell.getDescriptionColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, cellDescription);
            // The visibility value from the cell goes straight to `setVisibility`, so it must be
            // one of the View visibility constants.
            this.description.setVisibility(cellDescriptionVisibility);
            // Passes the int color and two nulls to the project's Kotlin `setTextColor` adapter.
            TextViewBindingAdapterKt.setTextColor(this.description, cellDescriptionColor, null, null);
            TextViewBindingAdapter.setText(this.title, cellTitle);
            this.title.setVisibility(cellTitleVisibility);
            TextViewBindingAdapterKt.setTextColor(this.title, cellTitleColor, null, null);
        }
    }
}
