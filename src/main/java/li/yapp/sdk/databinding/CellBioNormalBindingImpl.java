/*
 * Binds a YLBioNormalCell onto the cell_bio_normal views through a small dirty-bit protocol.
 * setCell stores the cell, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits under the lock, reads every value it needs from
 * the cell, and substitutes defaults for null parts. It then pushes the values into the views
 * through framework setters and project binding adapters. Bit 0x2 also installs the click listener
 * on the border, and clicks reach the current cell's onClick through _internalCallbackOnClick.
 */
package li.yapp.sdk.databinding;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.LinearLayoutBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.SelectableRoundedImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.telretor.data.Accessory;
import li.yapp.sdk.features.telretor.data.Border;
import li.yapp.sdk.features.telretor.data.CellAppearance;
import li.yapp.sdk.features.telretor.data.Text;
import li.yapp.sdk.features.telretor.data.YLBioNormalCell;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayoutKtKt;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellBioNormalBindingImpl extends CellBioNormalBinding implements OnClickListener.Listener {

    /**
     * Only the video stub needs an id mapping (slot 8). The other bound views are found through
     * the binding tags the layout carries and fill slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 8);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll assigns 0x2. Bit 0x1 means a
     * new cell was set, and bit 0x2 means a full invalidation.
     */
    public long mDirtyFlags = -1L;
    /**
     * A single listener with callback id 1, created in the constructor. Each pass that sees bit
     * 0x2 installs it on border, and it calls back into _internalCallbackOnClick.
     */
    public final OnClickListener mCallback3;

    public CellBioNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root in 0, seven tagged views in 1 to 7, and the video stub in 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private CellBioNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (SelectableRoundedImageView) bindings[1]
            , (TextView) bindings[7]
            , (YLBorderLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , new ViewStubProxy((ViewStub) bindings[8])
            );
        // Clears the marker tags that mapBindings relied on, now that the views are held in
        // fields.
        this.accessoryContainer.setTag(null);
        this.accessoryImage.setTag(null);
        this.accessoryText.setTag(null);
        this.backgroundImageOnce.setTag(null);
        this.body.setTag(null);
        this.border.setTag(null);
        this.textContainer.setTag(null);
        this.title.setTag(null);
        this.video.setContainingBinding(this);
        setRootTag(root);
        // Created before invalidateAll schedules the first pass, because that pass installs it on
        // border.
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but the view updates test mask 0x3. An invalidation
                // therefore still rebinds every cell-derived value, even if a pending 0x1 is
                // overwritten.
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
        // BR.cell is the only variable id accepted. A value that is not a YLBioNormalCell makes
        // the cast throw, while null passes through and clears the cell.
        if (BR.cell == variableId) {
            setCell((YLBioNormalCell) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable YLBioNormalCell Cell) {
        // The field is written outside the lock, so only the dirty bits are guarded by
        // synchronization.
        this.mCell = Cell;
        synchronized(this) {
            // Sets only bit 0x1. A later pass refreshes the cell-derived views but leaves the
            // click listener alone, since that listener reads mCell at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the cell property first, then schedules executeBindings.
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and resets the flags in one locked step, so a setCell that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the cell, or the nested object a value comes
        // from, is null. For example, a null title gives null text, size 0 and visibility 0, which
        // is View.VISIBLE.
        java.lang.String cellTitleString = null;
        float cellTitleSize = 0f;
        int cellTitleColor = 0;
        int cellTitleVisibility = 0;
        int cellTitleStyle = 0;
        int cellTitleGravity = 0;
        java.lang.String cellBodyString = null;
        float cellBodySize = 0f;
        int cellBodyColor = 0;
        int cellBodyVisibility = 0;
        int cellBodyStyle = 0;
        int cellBodyGravity = 0;
        Accessory cellAccessory = null;
        int cellAccessoryVisibility = 0;
        boolean cellAccessoryBackground = false;
        java.lang.String cellAccessoryTextString = null;
        float cellAccessoryTextSize = 0f;
        int cellAccessoryTextColor = 0;
        int cellAccessoryTextVisibility = 0;
        int cellAccessoryTextGravity = 0;
        java.lang.String cellBackgroundImageUrl = null;
        boolean cellBackgroundImageHeightFitContent = false;
        boolean cellRepeatBackgroundImage = false;
        float cellImageCornerRadius = 0f;
        float cellAppearanceCornerRadius = 0f;
        int cellBodyContainerVisibility = 0;
        int cellTextMarginEnd = 0;
        int cellPaddingLeft = 0;
        int cellPaddingTop = 0;
        int cellPaddingRight = 0;
        int cellPaddingBottom = 0;
        int cellBorderColor = 0;
        int cellBorderWidthLeft = 0;
        int cellBorderWidthTop = 0;
        int cellBorderWidthRight = 0;
        int cellBorderWidthBottom = 0;

        // Takes one local copy so the whole pass works with a single cell even if setCell replaces
        // mCell meanwhile.
        YLBioNormalCell cell = mCell;

        // Mask 0x3: either a new cell (0x1) or a full invalidation (0x2) means the cell must be
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {
                // These nested objects are only needed for the second round of reads below, so
                // they stay local to this block.
                Rect cellAppearancePadding = null;
                Rect cellBorderWidth = null;
                Text cellAccessoryText = null;

                // With a null cell every read is skipped, and every view is reset to the defaults
                // declared above.
                if (cell != null) {
                    // read cell.backgroundImageUrl
                    cellBackgroundImageUrl = cell.getBackgroundImageUrl();
                    // read cell.title
                    Text cellTitle = cell.getTitle();
                    // read cell.bodyContainerVisibility
                    cellBodyContainerVisibility = cell.getBodyContainerVisibility();
                    // read cell.cellAppearance
                    CellAppearance cellAppearance = cell.getCellAppearance();
                    // read cell.border
                    Border cellBorder = cell.getBorder();
                    // read cell.accessory
                    cellAccessory = cell.getAccessory();
                    // read cell.backgroundImageHeightFitContent
                    cellBackgroundImageHeightFitContent = cell.getBackgroundImageHeightFitContent();
                    // read cell.textMarginEnd
                    cellTextMarginEnd = cell.getTextMarginEnd();
                    // read cell.body
                    Text cellBody = cell.getBody();
                    // read cell.repeatBackgroundImage
                    cellRepeatBackgroundImage = cell.getRepeatBackgroundImage();
                    // read cell.imageCornerRadius
                    cellImageCornerRadius = cell.getImageCornerRadius();


                    // Each nested object is null-checked on its own, so a missing title leaves the
                    // body, border and accessory reads unaffected.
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
                    }
                    // Without an appearance, both the padding-derived margins and the border
                    // corner radius stay at 0.
                    if (cellAppearance != null) {
                        // read cell.cellAppearance.cornerRadius
                        cellAppearanceCornerRadius = cellAppearance.getCornerRadius();
                        // read cell.cellAppearance.padding
                        cellAppearancePadding = cellAppearance.getPadding();
                    }
                    if (cellBorder != null) {
                        // read cell.border.color
                        cellBorderColor = cellBorder.getColor();
                        // read cell.border.width
                        cellBorderWidth = cellBorder.getWidth();
                    }
                    // The accessory object itself is kept in cellAccessory because
                    // loadAccessoryImage receives it whole, even when it is null.
                    if (cellAccessory != null) {
                        // read cell.accessory.visibility
                        cellAccessoryVisibility = cellAccessory.getVisibility();
                        // read cell.accessory.text
                        cellAccessoryText = cellAccessory.getText();
                        // read cell.accessory.hasBackground
                        cellAccessoryBackground = cellAccessory.getHasBackground();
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
                    }

                    // Rect fields map to sides. For example, padding (16, 8, 16, 8) gives left 16,
                    // top 8, right 16 and bottom 8. These become the textContainer start, top and
                    // bottom margins and the accessoryContainer top, end and bottom margins.
                    if (cellAppearancePadding != null) {
                        // read cell.cellAppearance.padding.right
                        cellPaddingRight = cellAppearancePadding.right;
                        // read cell.cellAppearance.padding.bottom
                        cellPaddingBottom = cellAppearancePadding.bottom;
                        // read cell.cellAppearance.padding.left
                        cellPaddingLeft = cellAppearancePadding.left;
                        // read cell.cellAppearance.padding.top
                        cellPaddingTop = cellAppearancePadding.top;
                    }
                    // The border widths are passed on in left, top, right, bottom order to
                    // setBorderAndColor.
                    if (cellBorderWidth != null) {
                        // read cell.border.width.right
                        cellBorderWidthRight = cellBorderWidth.right;
                        // read cell.border.width.bottom
                        cellBorderWidthBottom = cellBorderWidth.bottom;
                        // read cell.border.width.left
                        cellBorderWidthLeft = cellBorderWidth.left;
                        // read cell.border.width.top
                        cellBorderWidthTop = cellBorderWidth.top;
                    }
                    // The accessory text color read here is also passed as the color argument to
                    // the accessory background adapter.
                    if (cellAccessoryText != null) {
                        // read cell.accessory.text.string
                        cellAccessoryTextString = cellAccessoryText.getString();
                        // read cell.accessory.text.visibility
                        cellAccessoryTextVisibility = cellAccessoryText.getVisibility();
                        // read cell.accessory.text.color
                        cellAccessoryTextColor = cellAccessoryText.getColor();
                        // read cell.accessory.text.gravity
                        cellAccessoryTextGravity = cellAccessoryText.getGravity();
                        // read cell.accessory.text.size
                        cellAccessoryTextSize = cellAccessoryText.getSize();
                    }
                }
        }
        // Uses the same mask as the read block, so values are only written in a pass that has just
        // read them.
        if ((dirtyFlags & 0x3L) != 0) {
            MarginBindingAdapter.setMarginTop(this.accessoryContainer, (float) cellPaddingTop);
            MarginBindingAdapter.setMarginEnd(this.accessoryContainer, cellPaddingRight);
            MarginBindingAdapter.setMarginBottom(this.accessoryContainer, (float) cellPaddingBottom);
            this.accessoryContainer.setVisibility(cellAccessoryVisibility);
            // The accessory background is drawn from the hasBackground flag together with the
            // accessory text color.
            LinearLayoutBindingAdapterKt.setAccessoryBackground(this.accessoryContainer, cellAccessoryBackground, cellAccessoryTextColor);
            ImageViewBindingAdapterKt.loadAccessoryImage(this.accessoryImage, cellAccessory);
            TextViewBindingAdapter.setText(this.accessoryText, cellAccessoryTextString);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the sizes from the cell are applied as raw
            // pixels. The body and title setters below work the same way.
            this.accessoryText.setTextSize(0, cellAccessoryTextSize);
            this.accessoryText.setVisibility(cellAccessoryTextVisibility);
            ViewBindingAdapterKt.setLayoutGravity(this.accessoryText, cellAccessoryTextGravity);
            TextViewBindingAdapterKt.setTextColor(this.accessoryText, cellAccessoryTextColor, null, null);
            // backgroundImageOnce receives the image corner radius, the same value that border
            // receives below.
            SelectableRoundedImageViewBindingAdapterKt.setCornerRadiusPercent(this.backgroundImageOnce, cellImageCornerRadius);

            this.body.setGravity(cellBodyGravity);
            TextViewBindingAdapter.setText(this.body, cellBodyString);
            this.body.setTextSize(0, cellBodySize);
            TextViewBindingAdapterKt.setTypeFace(this.body, cellBodyStyle);
            this.body.setVisibility(cellBodyVisibility);
            TextViewBindingAdapterKt.setTextColor(this.body, cellBodyColor, null, null);
            // border gets two radii: the appearance corner radius through
            // setBorderCornerRadiusPercent, and the image corner radius through
            // setCornerRadiusPercent.
            this.border.setBorderCornerRadiusPercent(cellAppearanceCornerRadius);
            this.border.setCornerRadiusPercent(cellImageCornerRadius);
            YLBorderLayoutKtKt.setBorderAndColor(this.border, cellBorderWidthLeft, cellBorderWidthTop, cellBorderWidthRight, cellBorderWidthBottom, cellBorderColor);
            // The background image is loaded into border from the URL, the repeat flag and the
            // fit-content-height flag.
            YLBorderLayoutKtKt.loadImage(this.border, cellBackgroundImageUrl, cellRepeatBackgroundImage, cellBackgroundImageHeightFitContent);
            MarginBindingAdapter.setMarginStart(this.textContainer, cellPaddingLeft);
            MarginBindingAdapter.setMarginTop(this.textContainer, (float) cellPaddingTop);
            // The text container's end margin comes from textMarginEnd, not from padding right as
            // the accessory container's does.
            MarginBindingAdapter.setMarginEnd(this.textContainer, cellTextMarginEnd);
            MarginBindingAdapter.setMarginBottom(this.textContainer, (float) cellPaddingBottom);
            // The text container's visibility comes from bodyContainerVisibility, independently of
            // the title and body visibilities.
            this.textContainer.setVisibility(cellBodyContainerVisibility);

            this.title.setGravity(cellTitleGravity);
            TextViewBindingAdapter.setText(this.title, cellTitleString);
            this.title.setTextSize(0, cellTitleSize);
            TextViewBindingAdapterKt.setTypeFace(this.title, cellTitleStyle);
            this.title.setVisibility(cellTitleVisibility);
            TextViewBindingAdapterKt.setTextColor(this.title, cellTitleColor, null, null);
        }
        // Only a full invalidation, from the constructor or invalidateAll, installs the listener.
        // Because it is one shared instance, installing it again does no harm.
        if ((dirtyFlags & 0x2L) != 0) {
            this.border.setOnClickListener(mCallback3);
        }
        // Runs the video stub's binding in the same pass, but only after the stub has been
        // inflated.
        if (video.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(video.getBinding());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // Reads mCell when the click happens, so a click always goes to the currently bound cell,
        // and does nothing while no cell is set. callbackId is not checked because 1 is the only
        // callback.
        YLBioNormalCell cell = mCell;
        if (cell != null) {
            cell.onClick();
        }
    }
}
