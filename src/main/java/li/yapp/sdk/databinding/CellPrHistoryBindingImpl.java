/*
 * Fills a PR history cell from a YLPrSearchCell: title text, image URL, border, background, label
 * and title colours, and image corner radius. Root clicks are forwarded to the cell's onClick.
 * setCell stores the cell, sets bit 0x1 in mDirtyFlags and requests a rebind; invalidateAll sets
 * bit 0x2. executeBindings copies and clears the flags under the lock and rereads every value when
 * either bit is set. It attaches the click listener only when 0x2 is set. The label is visible
 * exactly when the cell has no link.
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
import li.yapp.sdk.model.gson.YLLink;

public class CellPrHistoryBindingImpl extends CellPrHistoryBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Click callback with source id 1, built once in the constructor. It is attached to the root
     * only on passes with the 0x2 bit, so setCell passes reuse the existing attachment.
     */
    @Nullable
    public final OnClickListener mCallback1;

    public CellPrHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 bound views in this order: 0 the root ConstraintLayout, 1
        // image, 2 title, 3 label, 4 border. The casts in the next constructor depend on that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private CellPrHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (SelectableRoundedImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.border.setTag(null);
        this.image.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // The root is tagged with this binding, while the child views' tags were just cleared
        // after mapping.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the flags to 0x2, so the first executeBindings both fills the views and attaches
        // mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any pending 0x1 bit is overwritten. Nothing is
                // lost, because 0x2 also passes the 0x3 mask that rereads the cell.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cell variable belongs to this layout; any other id returns false and leaves the
        // binding untouched.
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
            // OR keeps a pending 0x2 bit, so a setCell right after invalidateAll still gets the
            // listener attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        // The new cell reaches the views on the scheduled rebind, not during this call.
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
            // Reading and zeroing happen together under the lock. A setCell that arrives mid-pass
            // then sets a fresh bit and causes another pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cellTitle = null;
        YLLink cellLink = null;
        int cellDesignConfigBorderColor = 0;
        String cellDesignConfigImageUrl = null;
        int cellDesignConfigTitleColor = 0;
        YLPrSearchCell cell = mCell;
        int cellDesignConfigLabelColor = 0;
        int cellDesignConfigBackgroundColor = 0;
        int labelVisibility = 0;
        float cellDesignConfigImageCornerRadius = 0f;
        boolean cellLinkNull = false;
        YLPrSearchCell.DesignConfig cellDesignConfig = null;

        // 0x3 combines the cell bit and the invalidate-all bit; either one forces a full reread of
        // mCell.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell, title, URL and link stay null and every colour and the radius
                // stay 0. The views are cleared, and colour 0 is fully transparent.
                if (cell != null) {
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.designConfig
                    cellDesignConfig = cell.getDesignConfig();
                    // read cell.imageUrl
                    cellDesignConfigImageUrl = cell.getImageUrl();
                    // read cell.link
                    cellLink = cell.getLink();
                }


                // designConfig can be null while the cell is not. In that case only the five
                // design values fall back to 0.
                if (cellDesignConfig != null) {
                    // read cell.designConfig.labelColor
                    cellDesignConfigLabelColor = cellDesignConfig.getLabelColor();
                    // read cell.designConfig.backgroundColor
                    cellDesignConfigBackgroundColor = cellDesignConfig.getBackgroundColor();
                    // read cell.designConfig.imageCornerRadius
                    cellDesignConfigImageCornerRadius = cellDesignConfig.getImageCornerRadius();
                    // read cell.designConfig.borderColor
                    cellDesignConfigBorderColor = cellDesignConfig.getBorderColor();
                    // read cell.designConfig.titleColor
                    cellDesignConfigTitleColor = cellDesignConfig.getTitleColor();
                }


                // read cell.link == null
                cellLinkNull = (cellLink) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(cellLinkNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read cell.link == null ? View.VISIBLE : View.GONE
                labelVisibility = (cellLinkNull) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each pass creates a new ColorDrawable, painting the border view as a solid fill. For
            // example, 0xFF000000 gives opaque black and 0 leaves it transparent.
            this.border.setBackground(new ColorDrawable(cellDesignConfigBorderColor));
            SelectableRoundedImageViewBindingAdapterKt.setCornerRadiusPercent(this.image, cellDesignConfigImageCornerRadius);
            // The URL comes from cell.getImageUrl, not from designConfig, whatever the local name
            // suggests.
            ImageViewBindingAdapterKt.loadImage(this.image, cellDesignConfigImageUrl);
            // Trace: a null link, including the null link of a null cell, gives View.VISIBLE; any
            // non-null link gives View.GONE.
            this.label.setVisibility(labelVisibility);
            TextViewBindingAdapterKt.setTextColor(this.label, cellDesignConfigLabelColor, null, null);
            this.mboundView0.setBackground(new ColorDrawable(cellDesignConfigBackgroundColor));
            TextViewBindingAdapter.setText(this.title, cellTitle);
            TextViewBindingAdapterKt.setTextColor(this.title, cellDesignConfigTitleColor, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener object never changes, so it is attached only on invalidate-all passes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell
        YLPrSearchCell cell = mCell;



        // mCell is read once into a local, so the null check and onClick see the same cell even if
        // setCell runs in between. A click while no cell is set does nothing.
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
        flag 2 (0x4L): cell.link == null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): cell.link == null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
