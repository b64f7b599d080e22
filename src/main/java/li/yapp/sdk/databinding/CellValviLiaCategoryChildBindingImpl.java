/*
 * Binds one child-category row from a YLValviLiaCategoryChildCell. The row is a ConstraintLayout
 * root holding an icon ImageView and a name TextView. setCell, or a change in one of the cell's
 * six LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * copies and clears those bits and updates only the views tied to the bits that are set. Bits 0x40
 * (the cell) and 0x80 (full invalidation) are part of every mask, so a new cell re-reads and
 * re-observes every property. Row clicks go through mCallback69 to _internalCallbackOnClick, which
 * calls the cell.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * The class is its own click listener target: the OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick.
 */
public class CellValviLiaCategoryChildBindingImpl extends CellValviLiaCategoryChildBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with source id 1. It is attached to rootLayout only on a
     * pass where bit 0x80 is set.
     */
    @Nullable
    public final OnClickListener mCallback69;

    public CellValviLiaCategoryChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from root: index 0 is the root layout, 1 the name
        // TextView and 2 the icon ImageView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CellValviLiaCategoryChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots. Their ids 0 to 5 are the ones used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags that mapBindings used to locate these views.
        this.childIcon.setTag(null);
        this.childName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties root to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        // Requests the first bind with only bit 0x80 set, which makes every block in
        // executeBindings run, including attaching the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 alone is enough because every mask tested in
                // executeBindings contains it, e.g. 0xc4 = 0x80 | 0x40 | 0x04.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.cell is accepted; any other id returns false and changes nothing. A value of the
        // wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Bit 0x40 is in every read mask. So a new cell, or null, makes the next pass re-read
            // and re-observe all six LiveData fields plus iconTintColor and category.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot id given to updateLiveDataRegistration: 0 textStyle, 1
        // textSize, 2 iconSrc, 3 iconVisibility, 4 background, 5 textColor. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCellTextStyle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCellTextSize((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeCellIconSrc((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeCellIconVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCellBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeCellTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its slot's bit only when fieldId is BR._all, and returns true so
     * a rebind is scheduled. Any other fieldId leaves the flags alone and returns false.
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
    private boolean onChangeCellIconSrc(androidx.lifecycle.LiveData<java.lang.Integer> CellIconSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellIconVisibility(androidx.lifecycle.LiveData<java.lang.Integer> CellIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CellBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellTextColor(androidx.lifecycle.LiveData<java.lang.Integer> CellTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A LiveData change that arrives during
        // this pass then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellCategoryLabel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> CellTextStyle = null;
        androidx.lifecycle.LiveData<java.lang.Float> CellTextSize = null;
        java.lang.Integer CellTextStyleGetValue = null;
        // mCell is read once, so every block in this pass works on the same cell.
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell cell = mCell;
        androidx.lifecycle.LiveData<java.lang.Integer> CellIconSrc = null;
        androidx.lifecycle.LiveData<java.lang.Integer> CellIconVisibility = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CellBackground = null;
        androidx.lifecycle.LiveData<java.lang.Integer> CellTextColor = null;
        java.lang.Integer CellIconVisibilityGetValue = null;
        java.lang.Integer CellIconSrcGetValue = null;
        // This primitive default of 0 is what setTint receives when cell is null.
        int cellIconTintColor = 0;
        java.lang.Float CellTextSizeGetValue = null;
        java.lang.Integer CellTextColorGetValue = null;
        android.graphics.drawable.Drawable CellBackgroundGetValue = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo.SingleSelectionParam cellCategory = null;

        // 0xff covers all eight defined bits. With none set, the read phase is skipped, and every
        // write mask below is a subset of 0xff, so nothing is written either.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a textStyle update sets only 0x1. 0x1 & 0xc1 is nonzero, so this block
            // runs, while 0x1 & 0xc2 is zero, so textSize is not re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (cell != null) {
                        // read cell.textStyle
                        CellTextStyle = cell.getTextStyle();
                    }
                    // Runs even when cell is null. Passing null drops any observer left on slot 0,
                    // so a previous cell's LiveData can no longer mark this row dirty.
                    updateLiveDataRegistration(0, CellTextStyle);


                    // getValue is null until the LiveData is first set; safeUnbox later turns that
                    // into 0.
                    if (CellTextStyle != null) {
                        // read cell.textStyle.getValue()
                        CellTextStyleGetValue = CellTextStyle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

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
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (cell != null) {
                        // read cell.iconSrc
                        CellIconSrc = cell.getIconSrc();
                    }
                    updateLiveDataRegistration(2, CellIconSrc);


                    if (CellIconSrc != null) {
                        // read cell.iconSrc.getValue()
                        CellIconSrcGetValue = CellIconSrc.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (cell != null) {
                        // read cell.iconVisibility
                        CellIconVisibility = cell.getIconVisibility();
                    }
                    updateLiveDataRegistration(3, CellIconVisibility);


                    if (CellIconVisibility != null) {
                        // read cell.iconVisibility.getValue()
                        CellIconVisibilityGetValue = CellIconVisibility.getValue();
                    }
            }
            // iconTintColor and category are plain values, not LiveData, so they refresh only when
            // bit 0x40 or 0x80 is set.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (cell != null) {
                        // read cell.iconTintColor
                        cellIconTintColor = cell.getIconTintColor();

                        // read cell.category
                        cellCategory = cell.getCategory();
                    }


                    // A null cell or null category leaves the label null when it reaches setText.
                    if (cellCategory != null) {
                        // read cell.category.label
                        cellCategoryLabel = cellCategory.getLabel();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (cell != null) {
                        // read cell.background
                        CellBackground = cell.getBackground();
                    }
                    updateLiveDataRegistration(4, CellBackground);


                    if (CellBackground != null) {
                        // read cell.background.getValue()
                        CellBackgroundGetValue = CellBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (cell != null) {
                        // read cell.textColor
                        CellTextColor = cell.getTextColor();
                    }
                    updateLiveDataRegistration(5, CellTextColor);


                    if (CellTextColor != null) {
                        // read cell.textColor.getValue()
                        CellTextColorGetValue = CellTextColor.getValue();
                    }
            }
        }
        // Write phase: each view update uses the same mask as the read that feeds it, so only the
        // views tied to dirty bits are touched.
        if ((dirtyFlags & 0xc4L) != 0) {

            // A missing icon resource id unboxes to 0.
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.setImageResourceId(this.childIcon, androidx.databinding.ViewDataBinding.safeUnbox(CellIconSrcGetValue));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null visibility unboxes to 0, which is View.VISIBLE.
            this.childIcon.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(CellIconVisibilityGetValue));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.setTint(this.childIcon, cellIconTintColor);
            TextViewBindingAdapter.setText(this.childName, cellCategoryLabel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The size is applied in pixels, and a null size unboxes to 0.
            this.childName.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, androidx.databinding.ViewDataBinding.safeUnbox(CellTextSizeGetValue));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.childName, androidx.databinding.ViewDataBinding.safeUnbox(CellTextStyleGetValue));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.childName, androidx.databinding.ViewDataBinding.safeUnbox(CellTextColorGetValue), null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.rootLayout.setBackground(CellBackgroundGetValue);
        }
        // Only invalidateAll sets bit 0x80, so a new cell does not re-attach the listener.
        if ((dirtyFlags & 0x80L) != 0) {

            this.rootLayout.setOnClickListener(mCallback69);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell cell = mCell;



        // sourceId is not consulted, since 1 is the only source. If no cell is bound when the row
        // is clicked, the click does nothing.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {




            cell.onClickChildCategory();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell.textStyle
        flag 1 (0x2L): cell.textSize
        flag 2 (0x4L): cell.iconSrc
        flag 3 (0x8L): cell.iconVisibility
        flag 4 (0x10L): cell.background
        flag 5 (0x20L): cell.textColor
        flag 6 (0x40L): cell
        flag 7 (0x80L): null
    flag mapping end*/
}
