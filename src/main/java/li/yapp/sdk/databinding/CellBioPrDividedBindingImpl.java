/*
 * Binds a YLBioPrDividedCell to a divided cell layout: a clickable bordered container holding an
 * image column and a text column with title, body, publish text and an accessory badge, plus a
 * video view stub. setCell and invalidateAll only record a dirty bit and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them. It then reads every value
 * from the cell, falling back to zero, false or null wherever the cell or a nested object is null,
 * and pushes the values into the views through binding adapters. The click listener is attached on
 * full invalidation and forwards each click to whatever cell is bound at that moment.
 */
package li.yapp.sdk.databinding;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.joooonho.SelectableRoundedImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.LinearLayoutBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.SelectableRoundedImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.YLConstraintLayoutBindingAdapterKt;
import li.yapp.sdk.features.telretor.data.Accessory;
import li.yapp.sdk.features.telretor.data.Border;
import li.yapp.sdk.features.telretor.data.CellAppearance;
import li.yapp.sdk.features.telretor.data.Text;
import li.yapp.sdk.features.telretor.data.YLBioPrDividedCell;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayoutKtKt;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the click callback created in the constructor routes
 * back into _internalCallbackOnClick on this instance.
 */
public class CellBioPrDividedBindingImpl extends CellBioPrDividedBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to slots in the bindings array for views that mapBindings must find by id
     * rather than by binding tag. Only the video stub is registered, at slot 11, the last of the
     * 12 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Click callback with source id 1. It is created once per binding and attached to the border
     * view in executeBindings.
     */
    public final OnClickListener mCallback1;

    static {
        // Filled in a static block, so the map is complete before any instance passes it to
        // mapBindings.
        sViewsWithIds.put(R.id.video, 11);
    }

    /**
     * mapBindings walks the root's hierarchy and returns a 12-slot array of views, found by tag or
     * through sViewsWithIds, which the private constructor unpacks into typed fields.
     */
    public CellBioPrDividedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Each index cast here must match the slot mapBindings gave that view; swapping two indices
     * would assign the wrong view to a field. The 0 passed to super means no observable local
     * fields are tracked.
     */
    private CellBioPrDividedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (SelectableRoundedImageView) bindings[3]
            , (TextView) bindings[7]
            , (YLBorderLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[11])
            );
        // The views' tags were only needed so mapBindings could locate them, so they are cleared
        // here and the views are left untagged.
        this.accessoryContainer.setTag(null);
        this.accessoryImage.setTag(null);
        this.accessoryText.setTag(null);
        this.backgroundImageOnce.setTag(null);
        this.body.setTag(null);
        this.border.setTag(null);
        this.dividedContainer.setTag(null);
        this.imageContainer.setTag(null);
        this.publish.setTag(null);
        this.textContainer.setTag(null);
        this.title.setTag(null);
        // The stub proxy is told its containing binding so that a layout it inflates later can be
        // bound, and then flushed at the end of executeBindings.
        this.video.setContainingBinding(this);
        setRootTag(root);
        // Created after super has assigned the view fields; it is registered on the border only
        // when executeBindings sees bit 0x2.
        mCallback1 = new OnClickListener(this, 1);
        // Sets the all-views bit so the first pass binds every view, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((YLBioPrDividedCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(YLBioPrDividedCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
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
        long dirtyFlags;
        // Snapshot and clear under the lock. A setCell arriving during this pass sets a fresh bit
        // and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        YLBioPrDividedCell cellCell = mCell;
        // 0x3 combines the cell-changed bit (0x1) and the invalidate-all bit (0x2); cell values
        // are read only when one of them is set.
        long cellDirtyFlags = dirtyFlags & 0x3L;
        boolean publishEmpty;
        int cellBorderColor;
        int cellBodyStyle;
        int cellTitleColor;
        int cellTitleVisibility;
        int cellTitleStyle;
        float cellImageContainerLayoutConstraintWidth;
        int cellBorderLeft;
        int cellBorderRight;
        int cellBorderTop;
        float cellImageCornerRadius;
        String cellBodyString;
        float cellBodySize;
        int cellBodyVisibility;
        int cellAccessoryTextGravity;
        int cellCellAppearancePaddingLeft;
        int cellCellAppearancePaddingTop;
        String cellPublish;
        Accessory cellAccessory;
        int cellBodyGravity;
        String cellAccessoryText;
        int cellCellAppearancePaddingBottom;
        int cellTitleGravity;
        float cellTitleSize;
        float cellCellAppearanceCornerRadius;
        int cellAccessoryTextVisibility;
        int cellBorderBottom;
        boolean cellAccessoryHasBackground;
        int cellCellAppearancePaddingRight;
        float cellAccessoryTextSize;
        int cellBodyColor;
        int cellPublishVisibility;
        String cellTitleString;
        int cellAccessoryContainerVisibility;
        int cellPublishGravity;
        int cellAccessoryTextColor;

        if (cellDirtyFlags != 0L) {
                Text cellTitle;
                CellAppearance cellCellAppearance;
                Border cellBorder;
                Text cellBody;
                float cellPrimaryColumnWidthFraction;
                // Each nested object (title, appearance, border, accessory, body) is read once
                // here and then unpacked in its own null-checked block below.
                if (cellCell != null) {
                    // read cell.publish
                    cellPublish = cellCell.getPublish();
                    // read cell.publishGravity
                    cellPublishGravity = cellCell.getPublishGravity();
                    // read cell.title
                    cellTitle = cellCell.getTitle();
                    // read cell.cellAppearance
                    cellCellAppearance = cellCell.getCellAppearance();
                    // read cell.publishVisibility
                    cellPublishVisibility = cellCell.getPublishVisibility();
                    // read cell.border
                    cellBorder = cellCell.getBorder();
                    // read cell.accessory
                    cellAccessory = cellCell.getAccessory();
                    // read cell.body
                    cellBody = cellCell.getBody();
                    // read cell.imageCornerRadius
                    cellImageCornerRadius = cellCell.getImageCornerRadius();
                    // read cell.primaryColumnWidthFraction
                    cellPrimaryColumnWidthFraction = cellCell.getPrimaryColumnWidthFraction();
                } else {
                    // A null cell makes every nested object null, so each level below also falls
                    // back to zero, false or null and the views are reset rather than left stale.
                    cellPrimaryColumnWidthFraction = 0.0f;
                    cellPublish = null;
                    cellPublishGravity = 0;
                    cellTitle = null;
                    cellCellAppearance = null;
                    cellPublishVisibility = 0;
                    cellBorder = null;
                    cellAccessory = null;
                    cellBody = null;
                    cellImageCornerRadius = 0.0f;
                }
                // A null publish string counts as non-empty, so only a present but empty string
                // sets publishEmpty.
                if (cellPublish != null) {
                    publishEmpty = cellPublish.isEmpty();
                } else {
                    publishEmpty = false;
                }
                // 0x8 (publish empty) or 0x4 (publish not empty) are local branch bits. They are
                // added only to the snapshot, never to mDirtyFlags, and 0x8 later gates the body
                // emptiness check.
                if ((dirtyFlags & 0x3L) != 0) {
                        if (publishEmpty) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }

                // A null title yields visibility 0, colour 0 and size 0, so the title view is set
                // to those values rather than skipped.
                if (cellTitle != null) {
                    // read cell.title.string
                    cellTitleString = cellTitle.getString();
                    // read cell.title.size
                    cellTitleSize = cellTitle.getSize();
                    // read cell.title.color
                    cellTitleColor = cellTitle.getColor();
                    // read cell.title.visibility
                    cellTitleVisibility = cellTitle.getVisibility();
                    // read cell.title.style
                    cellTitleStyle = cellTitle.getStyle();
                    // read cell.title.gravity
                    cellTitleGravity = cellTitle.getGravity();
                } else {
                    cellTitleString = null;
                    cellTitleGravity = 0;
                    cellTitleSize = 0.0f;
                    cellTitleColor = 0;
                    cellTitleVisibility = 0;
                    cellTitleStyle = 0;
                }
                Rect cellCellAppearanceCellBioPrDividedCellGetCellAppearancePadding;
                // Appearance supplies the corner radius for the border and a padding Rect that is
                // unpacked further down.
                if (cellCellAppearance != null) {
                    // read cell.cellAppearance.cornerRadius
                    cellCellAppearanceCornerRadius = cellCellAppearance.getCornerRadius();
                    // read cell.cellAppearance.padding
                    cellCellAppearanceCellBioPrDividedCellGetCellAppearancePadding = cellCellAppearance.getPadding();
                } else {
                    cellCellAppearanceCellBioPrDividedCellGetCellAppearancePadding = null;
                    cellCellAppearanceCornerRadius = 0.0f;
                }
                Rect cellBorderCellBioPrDividedCellGetBorder;
                if (cellBorder != null) {
                    // read cell.border.color
                    cellBorderColor = cellBorder.getColor();
                    // read cell.border.width
                    cellBorderCellBioPrDividedCellGetBorder = cellBorder.getWidth();
                } else {
                    cellBorderCellBioPrDividedCellGetBorder = null;
                    cellBorderColor = 0;
                }
                Text cellAccessoryTextAccessory;
                // A null accessory gives visibility 0, no background and a null text object, which
                // in turn zeroes every accessory text value below.
                if (cellAccessory != null) {
                    // read cell.accessory.visibility
                    cellAccessoryContainerVisibility = cellAccessory.getVisibility();
                    // read cell.accessory.text
                    cellAccessoryTextAccessory = cellAccessory.getText();
                    // read cell.accessory.hasBackground
                    cellAccessoryHasBackground = cellAccessory.getHasBackground();
                } else {
                    cellAccessoryContainerVisibility = 0;
                    cellAccessoryTextAccessory = null;
                    cellAccessoryHasBackground = false;
                }
                if (cellBody != null) {
                    // read cell.body.gravity
                    cellBodyGravity = cellBody.getGravity();
                    // read cell.body.string
                    cellBodyString = cellBody.getString();
                    // read cell.body.size
                    cellBodySize = cellBody.getSize();
                    // read cell.body.visibility
                    cellBodyVisibility = cellBody.getVisibility();
                    // read cell.body.style
                    cellBodyStyle = cellBody.getStyle();
                    // read cell.body.color
                    cellBodyColor = cellBody.getColor();
                } else {
                    cellBodyColor = 0;
                    cellBodyGravity = 0;
                    cellBodyString = null;
                    cellBodySize = 0.0f;
                    cellBodyVisibility = 0;
                    cellBodyStyle = 0;
                }
                // The image column takes whatever the text column leaves. For example, a
                // primaryColumnWidthFraction of 0.6 gives a width percent of 1.0 - 0.6 = 0.4, and
                // a null cell (fraction 0) gives 1.0.
                cellImageContainerLayoutConstraintWidth = 1.0f - cellPrimaryColumnWidthFraction;
                // A null padding Rect gives zero on all four sides.
                if (cellCellAppearanceCellBioPrDividedCellGetCellAppearancePadding != null) {
                        // read cell.cellAppearance.padding.right
                        cellCellAppearancePaddingRight = cellCellAppearanceCellBioPrDividedCellGetCellAppearancePadding.right;
                        // read cell.cellAppearance.padding.bottom
                        cellCellAppearancePaddingBottom = cellCellAppearanceCellBioPrDividedCellGetCellAppearancePadding.bottom;
                        // read cell.cellAppearance.padding.left
                        cellCellAppearancePaddingLeft = cellCellAppearanceCellBioPrDividedCellGetCellAppearancePadding.left;
                        // read cell.cellAppearance.padding.top
                        cellCellAppearancePaddingTop = cellCellAppearanceCellBioPrDividedCellGetCellAppearancePadding.top;
                } else {
                        cellCellAppearancePaddingRight = 0;
                        cellCellAppearancePaddingLeft = 0;
                        cellCellAppearancePaddingTop = 0;
                        cellCellAppearancePaddingBottom = 0;
                }
                // Border widths come per side from the width Rect; a null Rect means no border on
                // any side.
                if (cellBorderCellBioPrDividedCellGetBorder != null) {
                        // read cell.border.width.right
                        cellBorderRight = cellBorderCellBioPrDividedCellGetBorder.right;
                        // read cell.border.width.bottom
                        cellBorderBottom = cellBorderCellBioPrDividedCellGetBorder.bottom;
                        // read cell.border.width.left
                        cellBorderLeft = cellBorderCellBioPrDividedCellGetBorder.left;
                        // read cell.border.width.top
                        cellBorderTop = cellBorderCellBioPrDividedCellGetBorder.top;
                } else {
                        cellBorderBottom = 0;
                        cellBorderLeft = 0;
                        cellBorderRight = 0;
                        cellBorderTop = 0;
                }
                if (cellAccessoryTextAccessory != null) {
                        // read cell.accessory.text.string
                        cellAccessoryText = cellAccessoryTextAccessory.getString();
                        // read cell.accessory.text.visibility
                        cellAccessoryTextVisibility = cellAccessoryTextAccessory.getVisibility();
                        // read cell.accessory.text.color
                        cellAccessoryTextColor = cellAccessoryTextAccessory.getColor();
                        // read cell.accessory.text.gravity
                        cellAccessoryTextGravity = cellAccessoryTextAccessory.getGravity();
                        // read cell.accessory.text.size
                        cellAccessoryTextSize = cellAccessoryTextAccessory.getSize();
                } else {
                        cellAccessoryTextGravity = 0;
                        cellAccessoryText = null;
                        cellAccessoryTextVisibility = 0;
                        cellAccessoryTextColor = 0;
                        cellAccessoryTextSize = 0.0f;
                }
        } else {
            cellAccessoryTextSize = 0.0f;
            cellAccessoryHasBackground = false;
            cellBodyString = null;
            cellAccessoryText = null;
            cellAccessory = null;
            cellAccessoryContainerVisibility = 0;
            cellAccessoryTextGravity = 0;
            cellImageCornerRadius = 0.0f;
            cellAccessoryTextVisibility = 0;
            cellBodyGravity = 0;
            cellAccessoryTextColor = 0;
            cellTitleSize = 0.0f;
            cellTitleString = null;
            cellTitleGravity = 0;
            cellPublishVisibility = 0;
            cellPublish = null;
            publishEmpty = false;
            cellCellAppearanceCornerRadius = 0.0f;
            cellBorderLeft = 0;
            cellBorderTop = 0;
            cellBorderRight = 0;
            cellBorderBottom = 0;
            cellBorderColor = 0;
            cellPublishGravity = 0;
            cellBodyColor = 0;
            cellCellAppearancePaddingRight = 0;
            cellCellAppearancePaddingBottom = 0;
            cellBodyVisibility = 0;
            cellCellAppearancePaddingLeft = 0;
            cellCellAppearancePaddingTop = 0;
            cellBodyStyle = 0;
            cellBodySize = 0.0f;
            cellTitleColor = 0;
            cellTitleVisibility = 0;
            cellTitleStyle = 0;
            cellImageContainerLayoutConstraintWidth = 0.0f;
        }
        boolean cellBodyStringEmpty;
        // Body emptiness is computed only when publish was found empty (bit 0x8) and the body
        // string is non-null; otherwise it stays false.
        if ((dirtyFlags & 0x8L) != 0 && cellBodyString != null) {
                cellBodyStringEmpty = cellBodyString.isEmpty();
        } else {
                cellBodyStringEmpty = false;
        }
        // For example, publish "" with body "" gives bias 0.5 and adds bit 0x20. Publish "" with a
        // null body gives 0.0, and a null or non-empty publish also gives 0.0.
        long biasDirtyFlags = dirtyFlags & 0x3L;
        float cellImageContainerLayoutConstraintVerticalBias;
        if (biasDirtyFlags != 0) {
                // the text is centered vertically only when both publish and body are empty
                if (!publishEmpty) {
                        cellBodyStringEmpty = false;
                }
                if (biasDirtyFlags != 0) {
                        dirtyFlags |= cellBodyStringEmpty ? 0x20L : 0x10L;
                }
                cellImageContainerLayoutConstraintVerticalBias = cellBodyStringEmpty ? 0.5f : 0.0f;
        } else {
                cellImageContainerLayoutConstraintVerticalBias = 0.0f;
        }
        // Every cell-derived value is applied in one pass. Text sizes are in pixels because
        // setTextSize is called with unit 0, TypedValue.COMPLEX_UNIT_PX.
        if ((dirtyFlags & 0x3L) != 0) {
            this.accessoryContainer.setVisibility(cellAccessoryContainerVisibility);
            // The accessory background is built from the hasBackground flag together with the
            // accessory text colour.
            LinearLayoutBindingAdapterKt.setAccessoryBackground(this.accessoryContainer, cellAccessoryHasBackground, cellAccessoryTextColor);
            // The whole Accessory object, possibly null, is handed to the adapter rather than a
            // single URL.
            ImageViewBindingAdapterKt.loadAccessoryImage(this.accessoryImage, cellAccessory);
            TextViewBindingAdapter.setText(this.accessoryText, cellAccessoryText);
            this.accessoryText.setTextSize(0, cellAccessoryTextSize);
            this.accessoryText.setVisibility(cellAccessoryTextVisibility);
            ViewBindingAdapterKt.setLayoutGravity(this.accessoryText, cellAccessoryTextGravity);
            TextViewBindingAdapterKt.setTextColor(this.accessoryText, cellAccessoryTextColor, null, null);
            // The corner radius is passed as a percent value to the rounded image adapter, unlike
            // the pixel sizes used for text.
            SelectableRoundedImageViewBindingAdapterKt.setCornerRadiusPercent(this.backgroundImageOnce, cellImageCornerRadius);
            this.body.setGravity(cellBodyGravity);
            TextViewBindingAdapter.setText(this.body, cellBodyString);
            this.body.setTextSize(0, cellBodySize);
            TextViewBindingAdapterKt.setTypeFace(this.body, cellBodyStyle);
            this.body.setVisibility(cellBodyVisibility);
            TextViewBindingAdapterKt.setTextColor(this.body, cellBodyColor, null, null);
            this.border.setBorderCornerRadiusPercent(cellCellAppearanceCornerRadius);
            // Each side is set separately with one colour for all of them. For example, a width
            // Rect of (1,0,1,2) gives left 1, top 0, right 1, bottom 2.
            YLBorderLayoutKtKt.setBorderAndColor(this.border, cellBorderLeft, cellBorderTop, cellBorderRight, cellBorderBottom, cellBorderColor);
            // The cell appearance padding becomes relative start, top, end and bottom margins on
            // the divided container inside the border.
            ViewBindingAdapterKt.setMarginsRelative2(this.dividedContainer, cellCellAppearancePaddingLeft, cellCellAppearancePaddingTop, cellCellAppearancePaddingRight, cellCellAppearancePaddingBottom);
            YLConstraintLayoutBindingAdapterKt.setLayoutConstraintWidthPercent(this.imageContainer, cellImageContainerLayoutConstraintWidth);
            this.publish.setGravity(cellPublishGravity);
            TextViewBindingAdapter.setText(this.publish, cellPublish);
            this.publish.setTextSize(0, cellAccessoryTextSize);
            this.publish.setVisibility(cellPublishVisibility);
            TextViewBindingAdapterKt.setTextColor(this.publish, cellAccessoryTextColor, null, null);
            // The text column is pinned to the top (0.0) unless both publish and body are empty
            // strings, in which case it is centred (0.5).
            YLConstraintLayoutBindingAdapterKt.setLayoutConstraintVerticalBias(this.textContainer, cellImageContainerLayoutConstraintVerticalBias);
            this.title.setGravity(cellTitleGravity);
            TextViewBindingAdapter.setText(this.title, cellTitleString);
            this.title.setTextSize(0, cellTitleSize);
            TextViewBindingAdapterKt.setTypeFace(this.title, cellTitleStyle);
            this.title.setVisibility(cellTitleVisibility);
            TextViewBindingAdapterKt.setTextColor(this.title, cellTitleColor, null, null);
        }
        // Only a full invalidation (bit 0x2, set from the constructor) registers the listener. A
        // plain setCell keeps the existing listener, which is enough because the click handler
        // reads mCell at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.border.setOnClickListener(mCallback1);
        }
        // The video stub may not be inflated yet. Once it is, its nested binding is executed in
        // this same pass so it stays in step with the cell.
        ViewDataBinding videoBinding = video.getBinding();
        if (videoBinding != null) {
            ViewDataBinding.executeBindingsOn(videoBinding);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        YLBioPrDividedCell cell = mCell;
        if (cell != null) {
            cell.onClick();
        }
    }
}
