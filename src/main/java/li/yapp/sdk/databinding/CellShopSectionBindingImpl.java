/*
 * Binds a YLShopSectionCell to a section row: the cell's section string goes into the text view,
 * and the two LiveData colors of its design config become the text color and the container's
 * background. Each input has a dirty bit: setCell sets 0x4, a change in the text color LiveData
 * sets 0x1, the background LiveData sets 0x2, and invalidateAll sets 0x8. executeBindings takes
 * and clears the mask under the instance lock and recomputes only the outputs whose mask overlaps
 * it. It also re-registers both LiveData observers, so later color changes raise their bits again.
 * The views are touched only when executeBindings runs.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell;

public class CellShopSectionBindingImpl extends CellShopSectionBinding {

    public CellShopSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two views are collected into a two-slot array, with index 0 becoming the container
        // and index 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CellShopSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.sectionContainer.setTag(null);
        this.sectionText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces a full refresh, because the masks 0xd, 0xe and 0xc tested
                // in executeBindings each include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cell variable is accepted; any other id returns false, so the caller can tell
        // that nothing was set.
        if (BR.cell == variableId) {
            setCell((YLShopSectionCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(@Nullable YLShopSectionCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Bit 0x4 is in every output mask, so a new cell refreshes the text, the text color
            // and the background together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the text color LiveData and slot 1 the background color, the same ids passed
        // to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeCellDesignConfigSectionTextColor((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeCellDesignConfigSectionBackgroundColor((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellDesignConfigSectionTextColor(LiveData<Integer> CellDesignConfigSectionTextColor, int fieldId) {
        // Only BR._all counts as a change, and returning true tells the base class that a rebind
        // is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigSectionBackgroundColor(LiveData<Integer> CellDesignConfigSectionBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> cellDesignConfigSectionTextColor = null;
        String cellSection = null;
        LiveData<Integer> cellDesignConfigSectionBackgroundColor = null;
        YLShopSectionCell.DesignConfig cellDesignConfig = null;
        YLShopSectionCell cell = mCell;
        int cellDesignConfigSectionTextColorGetValue = 0;
        int cellDesignConfigSectionBackgroundColorGetValue = 0;
        Integer cellDesignConfigSectionBackgroundColorGetValue1 = null;
        Integer cellDesignConfigSectionTextColorGetValue1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (cell != null) {
                    // read cell.designConfig
                    cellDesignConfig = cell.getDesignConfig();
                }

            // 0xd is 0x1|0x4|0x8, so a background-only change (0x2) leaves the text color
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (cellDesignConfig != null) {
                    // read cell.designConfig.sectionTextColor
                    cellDesignConfigSectionTextColor = cellDesignConfig.getSectionTextColor();
                }
                // Registering even a null LiveData releases the observer on the previous one when
                // the cell or its config goes away.
                updateLiveDataRegistration(0, cellDesignConfigSectionTextColor);


                // When the LiveData or its value is null, safeUnbox below yields 0, which as an
                // ARGB color is fully transparent.
                if (cellDesignConfigSectionTextColor != null) {
                    // read cell.designConfig.sectionTextColor.getValue()
                    cellDesignConfigSectionTextColorGetValue1 = cellDesignConfigSectionTextColor.getValue();
                }


                // read safeUnbox(cell.designConfig.sectionTextColor.getValue())
                cellDesignConfigSectionTextColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigSectionTextColorGetValue1);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (cellDesignConfig != null) {
                    // read cell.designConfig.sectionBackgroundColor
                    cellDesignConfigSectionBackgroundColor = cellDesignConfig.getSectionBackgroundColor();
                }
                updateLiveDataRegistration(1, cellDesignConfigSectionBackgroundColor);


                if (cellDesignConfigSectionBackgroundColor != null) {
                    // read cell.designConfig.sectionBackgroundColor.getValue()
                    cellDesignConfigSectionBackgroundColorGetValue1 = cellDesignConfigSectionBackgroundColor.getValue();
                }


                // read safeUnbox(cell.designConfig.sectionBackgroundColor.getValue())
                cellDesignConfigSectionBackgroundColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigSectionBackgroundColorGetValue1);
            }
            // 0xc is 0x4|0x8: the section text depends only on the cell, so color changes never
            // reset it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (cell != null) {
                        // read cell.section
                        cellSection = cell.getSection();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A new ColorDrawable is set on every background refresh.
            this.sectionContainer.setBackground(new ColorDrawable(cellDesignConfigSectionBackgroundColorGetValue));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.sectionText, cellSection);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.sectionText, cellDesignConfigSectionTextColorGetValue, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell.designConfig.sectionTextColor
        flag 1 (0x2L): cell.designConfig.sectionBackgroundColor
        flag 2 (0x4L): cell
        flag 3 (0x8L): null
    flag mapping end*/
}
