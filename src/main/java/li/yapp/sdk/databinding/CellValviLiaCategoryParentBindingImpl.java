/*
 * Binds a parent-category row from a YLValviLiaCategoryParentCell and a
 * YLValviLiaCategoryChildViewModel. Five of the cell's LiveData values are observed in slots 0 to
 * 4: text style, size, colour, icon visibility and background. Each change sets one bit in
 * mDirtyFlags, and executeBindings copies those bits and refreshes only the affected views. The
 * cell bit 0x20 and the invalidation bit 0x80 appear in every read mask. The view model bit 0x40
 * appears in none, because the view model is used only when the row is clicked, through
 * mCallback70.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Receives clicks from mCallback70 through _internalCallbackOnClick.
 */
public class CellValviLiaCategoryParentBindingImpl extends CellValviLiaCategoryParentBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built with source id 1 and attached to rootLayout on the pass after invalidateAll.
     */
    @Nullable
    public final OnClickListener mCallback70;

    public CellValviLiaCategoryParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root layout, 1 the name text and 2 the icon, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CellValviLiaCategoryParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots, one for each observed LiveData.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parentIcon.setTag(null);
        this.parentName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 1);
        // Requests the first bind with bit 0x80, so every read and write block runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x80. This single bit therefore
                // replays all reads and writes and attaches the click listener.
                mDirtyFlags = 0x80L;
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
        // Accepts BR.cell and BR.viewModel; any other id returns false and stores nothing.
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Bit 0x20 is in every read mask, so a new cell re-reads and re-observes all of its
            // properties.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 falls outside every mask in executeBindings, so the rebind it requests changes
            // no view. The new view model takes effect at the next click, which reads mViewModel
            // directly.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map as 0 textStyle, 1 textSize, 2 iconVisibility, 3 background and 4 textColor.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCellTextStyle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCellTextSize((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeCellIconVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeCellBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeCellTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit only when fieldId is BR._all, and returns true so a rebind
     * is scheduled. Otherwise it returns false and leaves the flags untouched.
     */
    private boolean onChangeCellTextStyle(androidx.lifecycle.LiveData<java.lang.Integer> CellTextStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellTextSize(androidx.lifecycle.LiveData<java.lang.Float> CellTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellIconVisibility(androidx.lifecycle.LiveData<java.lang.Integer> CellIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CellBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellTextColor(androidx.lifecycle.LiveData<java.lang.Integer> CellTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes made during the pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> CellTextStyle = null;
        androidx.lifecycle.LiveData<java.lang.Float> CellTextSize = null;
        java.lang.Integer CellTextStyleGetValue = null;
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell cell = mCell;
        androidx.lifecycle.LiveData<java.lang.Integer> CellIconVisibility = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CellBackground = null;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance cellAppearance = null;
        androidx.lifecycle.LiveData<java.lang.Integer> CellTextColor = null;
        java.lang.Integer CellIconVisibilityGetValue = null;
        int cellAppearanceListAccessoryCheckIconColor = 0;
        java.lang.Float CellTextSizeGetValue = null;
        java.lang.Integer CellTextColorGetValue = null;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.List cellAppearanceList = null;
        android.graphics.drawable.Drawable CellBackgroundGetValue = null;

        // 0xbf is every defined bit except 0x40. Example: setViewModel alone leaves 0x40, and 0x40
        // & 0xbf = 0, so nothing is read.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (cell != null) {
                        // read cell.textStyle
                        CellTextStyle = cell.getTextStyle();
                    }
                    // Runs even for a null cell, which drops any observer still held on slot 0.
                    updateLiveDataRegistration(0, CellTextStyle);


                    if (CellTextStyle != null) {
                        // read cell.textStyle.getValue()
                        CellTextStyleGetValue = CellTextStyle.getValue();
                    }
            }
            // Example: a textSize update sets 0x2. Only masks containing 0x2 match it, so only
            // this read and the setTextSize call below run.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (cell != null) {
                        // read cell.textSize
                        CellTextSize = cell.getTextSize();
                    }
                    updateLiveDataRegistration(1, CellTextSize);


                    if (CellTextSize != null) {
                        // read cell.textSize.getValue()
                        CellTextSizeGetValue = CellTextSize.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (cell != null) {
                        // read cell.iconVisibility
                        CellIconVisibility = cell.getIconVisibility();
                    }
                    updateLiveDataRegistration(2, CellIconVisibility);


                    if (CellIconVisibility != null) {
                        // read cell.iconVisibility.getValue()
                        CellIconVisibilityGetValue = CellIconVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (cell != null) {
                        // read cell.background
                        CellBackground = cell.getBackground();
                    }
                    updateLiveDataRegistration(3, CellBackground);


                    if (CellBackground != null) {
                        // read cell.background.getValue()
                        CellBackgroundGetValue = CellBackground.getValue();
                    }
            }
            // The colour is reached through appearance, then list, then accessoryCheckIconColor. A
            // null at any step leaves it at 0, and that 0 is passed to setTint.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (cell != null) {
                        // read cell.appearance
                        cellAppearance = cell.getAppearance();
                    }


                    if (cellAppearance != null) {
                        // read cell.appearance.list
                        cellAppearanceList = cellAppearance.getList();
                    }


                    if (cellAppearanceList != null) {
                        // read cell.appearance.list.accessoryCheckIconColor
                        cellAppearanceListAccessoryCheckIconColor = cellAppearanceList.getAccessoryCheckIconColor();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (cell != null) {
                        // read cell.textColor
                        CellTextColor = cell.getTextColor();
                    }
                    updateLiveDataRegistration(4, CellTextColor);


                    if (CellTextColor != null) {
                        // read cell.textColor.getValue()
                        CellTextColorGetValue = CellTextColor.getValue();
                    }
            }
        }
        // The writes reuse the read masks, so a view is touched only when its source bit, the cell
        // bit or the invalidation bit is set.
        if ((dirtyFlags & 0xa8L) != 0) {

            this.rootLayout.setBackground(CellBackgroundGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.rootLayout.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // A null visibility unboxes to 0, which is View.VISIBLE.
            this.parentIcon.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(CellIconVisibilityGetValue));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.setTint(this.parentIcon, cellAppearanceListAccessoryCheckIconColor);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The size is applied in pixels; a null size unboxes to 0.
            this.parentName.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, androidx.databinding.ViewDataBinding.safeUnbox(CellTextSizeGetValue));
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.parentName, androidx.databinding.ViewDataBinding.safeUnbox(CellTextStyleGetValue));
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.parentName, androidx.databinding.ViewDataBinding.safeUnbox(CellTextColorGetValue), null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel viewModel = mViewModel;



        // The click goes to the view model, not the cell. sourceId is unused since 1 is the only
        // source, and with no view model set the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickParentCategory();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell.textStyle
        flag 1 (0x2L): cell.textSize
        flag 2 (0x4L): cell.iconVisibility
        flag 3 (0x8L): cell.background
        flag 4 (0x10L): cell.textColor
        flag 5 (0x20L): cell
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
