/*
 * Fills a toolbar item from a YLProductDetailToolbarCell: icon resource, icon tint, label text, a
 * shared colour for the tint and label text, and separate icon and label visibilities. Clicks on
 * either the icon or the label call the cell's onClickItem with the clicked view. setCell sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings rereads the cell when either bit is
 * set and attaches both listeners only on 0x2 passes.
 */
package li.yapp.sdk.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellProductDetailToolbarBindingImpl extends CellProductDetailToolbarBinding implements OnClickListener.Listener {

    // listeners
    @Nullable
    public final OnClickListener mCallback0;
    /**
     * The two callbacks have source ids 1 and 2: mCallback0 goes on the icon and mCallback1 on the
     * label. Both ids end in the same onClickItem call and differ only in the view passed.
     */
    @Nullable
    public final OnClickListener mCallback1;

    public CellProductDetailToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 3 views: 0 the root RelativeLayout, 1 the icon ImageButton, 2 the
        // label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CellProductDetailToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (TextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Only the root is tagged with the binding; the mapped views' tags are cleared.
        this.toolbarIcon.setTag(null);
        this.toolbarLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        mCallback1 = new OnClickListener(this, 2);
        // Flags start at 0x2, so the first pass fills both views and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but 0x2 alone still passes the 0x3 reread mask.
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
            // Any id other than BR.cell returns false without touching the binding.
            setCell((YLProductDetailToolbarCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable YLProductDetailToolbarCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // OR keeps a pending 0x2, so a setCell right after invalidateAll still leads to both
            // listeners being attached.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock makes a setCell during the pass set a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        String cellText = null;
        YLProductDetailToolbarCell cell = mCell;
        int cellIconColor = 0;
        int cellResId = 0;
        int cellIconVisibility = 0;
        int cellLabelVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null cell leaves resId 0, text null, colour 0 and both visibilities 0. Since 0
                // equals View.VISIBLE, both views stay shown but carry no values.
                if (cell != null) {
                    // read cell.text
                    cellText = cell.getText();
                    // read cell.iconColor
                    cellIconColor = cell.getIconColor();
                    // read cell.iconVisibility
                    cellIconVisibility = cell.getIconVisibility();
                    // read cell.resId
                    cellResId = cell.getResId();
                    // read cell.labelVisibility
                    cellLabelVisibility = cell.getLabelVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapterKt.setImageResourceId(this.toolbarIcon, cellResId);
            this.toolbarIcon.setVisibility(cellIconVisibility);
            TextViewBindingAdapter.setText(this.toolbarLabel, cellText);
            this.toolbarLabel.setVisibility(cellLabelVisibility);
            // The label's text colour is also iconColor, so icon tint and label text always match.
            TextViewBindingAdapterKt.setTextColor(this.toolbarLabel, cellIconColor, null, null);
            // setImageTintList exists only from API 21. Below that, the icon is not tinted, while
            // the label colour is still applied.
            if(getBuildSdkInt() >= 21) {
                this.toolbarIcon.setImageTintList(ColorStateList.valueOf(cellIconColor));
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners never change, so they are attached only on invalidate-all passes.
            this.toolbarIcon.setOnClickListener(mCallback0);
            this.toolbarLabel.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell
        YLProductDetailToolbarCell cell = mCell;



        // mCell is read once before the switch. Id 1 (icon) and id 2 (label) both pass
        // callbackArg_0, the clicked view, to onClickItem when a cell is set; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // cell != null
                cellJavaLangObjectNull = (cell) != (null);
                if (cellJavaLangObjectNull) {


                    cell.onClickItem(callbackArg_0);
                }
                break;
            }
            case 2: {
                // cell != null
                cellJavaLangObjectNull = (cell) != (null);
                if (cellJavaLangObjectNull) {


                    cell.onClickItem(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
