/*
 * Fills a PR search cell from a YLPrSearchCell: title, image URL, corner radius, and border,
 * background and title colours. Root clicks are forwarded to the cell's onClick. setCell stores
 * the cell and sets dirty bit 0x1; invalidateAll sets 0x2; both request a rebind. executeBindings
 * takes and clears the flags under the lock, rereads all values when either bit is set, and
 * attaches the listener only on 0x2 passes. Unlike the history cell, there is no label and the
 * link is never read.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.joooonho.SelectableRoundedImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.SelectableRoundedImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellPrSearchBindingImpl extends CellPrSearchBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Click callback built with source id 1 and attached to the root only on invalidate-all
     * passes.
     */
    @Nullable
    public final OnClickListener mCallback0;

    public CellPrSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views in this order: 0 the root ConstraintLayout, 1 image, 2
        // title, 3 border. The casts below rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CellPrSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, hence onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (SelectableRoundedImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.border.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        // Starts the flags at 0x2, so the first pass fills the views and attaches mCallback0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which is fine because 0x2
                // alone passes the 0x3 reread mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means bindings are still waiting to be applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.cell is accepted; other ids return false and change nothing.
        if (BR.cell == variableId) {
            setCell((YLPrSearchCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable YLPrSearchCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // OR preserves a pending 0x2, so the listener is still attached if invalidateAll came
            // first.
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
            // Reading and clearing together under the lock ensures a concurrent setCell raises a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cellTitle = null;
        int cellDesignConfigBackgroundColor = 0;
        YLPrSearchCell.DesignConfig cellDesignConfig = null;
        int cellDesignConfigBorderColor = 0;
        YLPrSearchCell cell = mCell;
        String cellDesignConfigImageUrl = null;
        float cellDesignConfigImageCornerRadius = 0f;
        int cellDesignConfigTitleColor = 0;

        // Either the cell bit or the invalidate-all bit triggers the reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null cell leaves title and URL null and all colours and the radius at 0. The
                // views are reset, and colour 0 is transparent.
                if (cell != null) {
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.designConfig
                    cellDesignConfig = cell.getDesignConfig();
                    // read cell.imageUrl
                    cellDesignConfigImageUrl = cell.getImageUrl();
                }


                // A null designConfig on a non-null cell resets only the four design values to 0.
                if (cellDesignConfig != null) {
                    // read cell.designConfig.backgroundColor
                    cellDesignConfigBackgroundColor = cellDesignConfig.getBackgroundColor();
                    // read cell.designConfig.imageCornerRadius
                    cellDesignConfigImageCornerRadius = cellDesignConfig.getImageCornerRadius();
                    // read cell.designConfig.borderColor
                    cellDesignConfigBorderColor = cellDesignConfig.getBorderColor();
                    // read cell.designConfig.titleColor
                    cellDesignConfigTitleColor = cellDesignConfig.getTitleColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.border.setBackground(new ColorDrawable(cellDesignConfigBorderColor));
            SelectableRoundedImageViewBindingAdapterKt.setCornerRadiusPercent(this.image, cellDesignConfigImageCornerRadius);
            // The URL is read from cell.getImageUrl, not from designConfig.
            ImageViewBindingAdapterKt.loadImage(this.image, cellDesignConfigImageUrl);
            // The root's background is a new solid ColorDrawable of designConfig.backgroundColor
            // on every pass.
            this.mboundView0.setBackground(new ColorDrawable(cellDesignConfigBackgroundColor));
            TextViewBindingAdapter.setText(this.title, cellTitle);
            TextViewBindingAdapterKt.setTextColor(this.title, cellDesignConfigTitleColor, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener instance is fixed, so it is set only when the invalidate-all bit is
            // present.
            this.mboundView0.setOnClickListener(mCallback0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell
        YLPrSearchCell cell = mCell;



        // mCell is copied once so the check and the call use the same cell. With no cell set, a
        // click is ignored.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {


            cell.onClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
