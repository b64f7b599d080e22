/*
 * Concrete divided cell binding that copies the cell model's appearance, border, title, body,
 * accessory and column split onto the views, and routes border clicks back to the cell. setCell
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits, reads each nested model object with null-safe defaults, and then applies
 * every value in a single block. The click listener is installed only on invalidate passes. A
 * video stub's binding, once inflated, is executed at the end of each pass.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.R;
import li.yapp.sdk.BR;

public class CellBioDividedBindingImpl extends CellBioDividedBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Gives the video stub slot 10. The other views are found through their binding tags, which
     * the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video, 10);
    }
    /**
     * Generated click listener with source id 1. It calls _internalCallbackOnClick on this binding
     * when the border is clicked.
     */
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback1;

    public CellBioDividedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of slots in the bindings array, covering indices 0 to 10. Slot 0 is the
        // root border layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CellBioDividedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.joooonho.SelectableRoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (li.yapp.sdk.features.telretor.view.customview.YLBorderLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            );
        this.accessoryContainer.setTag(null);
        this.accessoryImage.setTag(null);
        this.accessoryText.setTag(null);
        this.backgroundImageOnce.setTag(null);
        this.body.setTag(null);
        this.border.setTag(null);
        this.dividedContainer.setTag(null);
        this.imageContainer.setTag(null);
        this.textContainer.setTag(null);
        this.title.setTag(null);
        // Links the stub proxy to this binding so that a binding created when the stub inflates
        // belongs to it.
        this.video.setContainingBinding(this);
        setRootTag(root);
        // Built after the views are wired but before invalidateAll. The first pass, with flag 0x2
        // set, attaches it to the border.
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which is the bit that also reinstalls the click
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.cell is recognised. Any other id returns false with no effect.
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.telretor.data.YLBioDividedCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(@Nullable li.yapp.sdk.features.telretor.data.YLBioDividedCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // ORs in the cell bit without clearing a pending invalidate bit, so a listener
            // reinstall is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nested model fields are not observed, so only a new setCell triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. Bits set by a later setCell wait for the
            // next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.telretor.data.YLBioDividedCell cell = mCell;
        float cellPrimaryColumnWidthFraction = 0.0f;
        android.graphics.Rect cellAppearancePadding = null;
        float cellAppearanceCornerRadius = 0.0f;
        li.yapp.sdk.features.telretor.data.Border cellBorder = null;
        li.yapp.sdk.features.telretor.data.Text cellBody = null;
        li.yapp.sdk.features.telretor.data.Text cellTitle = null;
        java.lang.String cellTitleString = null;
        int cellTitleColor = 0;
        float cellImageCornerRadius = 0.0f;
        li.yapp.sdk.features.telretor.data.Accessory cellAccessory = null;
        float cellPrimaryColumnWidthFractionOneF1 = 0.0f;
        int cellAccessoryVisibility = 0;
        int cellBodyVisibility = 0;
        java.lang.String cellAccessoryTextString = null;
        int cellBodyColor = 0;
        int cellAppearancePaddingR = 0;
        int cellAccessoryTextGravity = 0;
        int cellBorderWidthTop = 0;
        java.lang.String cellBodyString = null;
        float cellBodySize = 0.0f;
        int cellBorderColor = 0;
        int cellAccessoryTextVisibility = 0;
        float cellTitleSize = 0.0f;
        int cellAppearancePaddingB = 0;
        float cellAccessoryTextSize = 0.0f;
        int cellTitleTypeface = 0;
        li.yapp.sdk.features.telretor.data.Text cellAccessoryText = null;
        int cellAppearancePaddingL = 0;
        int cellAppearancePaddingTop = 0;
        int cellBodyTypeface = 0;
        float cellBodyIsEmptyOneF0 = 0.0f;
        int cellBorderWidthLeft = 0;
        int cellAccessoryTextColor = 0;
        int cellBorderWidthBottom = 0;
        android.graphics.Rect cellBorderWidth = null;
        boolean cellAccessoryHasBackground = false;
        li.yapp.sdk.features.telretor.data.CellAppearance cellAppearance = null;
        int cellTitleGravity = 0;
        int cellTitleVisibility = 0;
        int cellBodyGravity = 0;
        int cellBorderWidthRight = 0;
        boolean cellBodyIsEmpty = false;

        // Either the cell bit or the invalidate bit leads to re-reading every value from the
        // current cell.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell every nested object stays null and every number stays 0, so the
                // views get these defaults.
                if (cell != null) {
                    // read cell.primaryColumnWidthFraction
                    cellPrimaryColumnWidthFraction = cell.getPrimaryColumnWidthFraction();
                    // read cell.cellAppearance
                    cellAppearance = cell.getCellAppearance();
                    // read cell.border
                    cellBorder = cell.getBorder();
                    // read cell.body
                    cellBody = cell.getBody();
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.imageCornerRadius
                    cellImageCornerRadius = cell.getImageCornerRadius();
                    // read cell.accessory
                    cellAccessory = cell.getAccessory();
                }


                // read (1.0f - cell.primaryColumnWidthFraction)
                cellPrimaryColumnWidthFractionOneF1 = (1.0f) - (cellPrimaryColumnWidthFraction);

                if((dirtyFlags & 0x3L) != 0) {

                        // A missing appearance leaves the corner radius at 0 and the padding null.
                        if (cellAppearance != null) {
                            // read cell.cellAppearance.cornerRadius
                            cellAppearanceCornerRadius = cellAppearance.getCornerRadius();
                            // read cell.cellAppearance.padding
                            cellAppearancePadding = cellAppearance.getPadding();
                        }


                        // read cell.cellAppearance.padding.right
                        cellAppearancePaddingR = (cellAppearancePadding != null) ? cellAppearancePadding.right : 0;
                        // read cell.cellAppearance.padding.bottom
                        cellAppearancePaddingB = (cellAppearancePadding != null) ? cellAppearancePadding.bottom : 0;
                        // read cell.cellAppearance.padding.left
                        cellAppearancePaddingL = (cellAppearancePadding != null) ? cellAppearancePadding.left : 0;
                        // read cell.cellAppearance.padding.top
                        cellAppearancePaddingTop = (cellAppearancePadding != null) ? cellAppearancePadding.top : 0;
                }
                if((dirtyFlags & 0x3L) != 0) {

                        // A missing border gives color 0 and all four widths 0.
                        if (cellBorder != null) {
                            // read cell.border.color
                            cellBorderColor = cellBorder.getColor();
                            // read cell.border.width
                            cellBorderWidth = cellBorder.getWidth();
                        }


                        // read cell.border.width.bottom
                        cellBorderWidthBottom = (cellBorderWidth != null) ? cellBorderWidth.bottom : 0;
                        // read cell.border.width.right
                        cellBorderWidthRight = (cellBorderWidth != null) ? cellBorderWidth.right : 0;
                        // read cell.border.width.left
                        cellBorderWidthLeft = (cellBorderWidth != null) ? cellBorderWidth.left : 0;
                        // read cell.border.width.top
                        cellBorderWidthTop = (cellBorderWidth != null) ? cellBorderWidth.top : 0;
                }
                if((dirtyFlags & 0x3L) != 0) {

                        // A missing accessory leaves visibility at 0, which equals View.VISIBLE,
                        // and leaves no text and no background.
                        if (cellAccessory != null) {
                            // read cell.accessory.visibility
                            cellAccessoryVisibility = cellAccessory.getVisibility();
                            // read cell.accessory.text
                            cellAccessoryText = cellAccessory.getText();
                            // read cell.accessory.hasBackground
                            cellAccessoryHasBackground = cellAccessory.getHasBackground();
                        }


                        if((dirtyFlags & 0x3L) != 0) {

                                // A missing accessory text leaves a null string, a size and color
                                // of 0, and visibility 0.
                                if (cellAccessoryText != null) {
                                    // read cell.accessory.text.gravity
                                    cellAccessoryTextGravity = cellAccessoryText.getGravity();
                                    // read cell.accessory.text.string
                                    cellAccessoryTextString = cellAccessoryText.getString();
                                    // read cell.accessory.text.size
                                    cellAccessoryTextSize = cellAccessoryText.getSize();
                                    // read cell.accessory.text.visibility
                                    cellAccessoryTextVisibility = cellAccessoryText.getVisibility();
                                    // read cell.accessory.text.color
                                    cellAccessoryTextColor = cellAccessoryText.getColor();
                                }
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {

                        // A missing body gives a null string and a gravity, size, style and color
                        // of 0.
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
                            cellBodyTypeface = cellBody.getStyle();
                            // read cell.body.color
                            cellBodyColor = cellBody.getColor();
                        }


                        // read cell.body.string.isEmpty()
                        cellBodyIsEmpty = (cellBodyString != null) ? cellBodyString.isEmpty() : false;
                            // Records in the local snapshot which branch of the ternary applies,
                            // as the flag mapping's bits 2 and 3 describe.
                            if((dirtyFlags & 0x3L) != 0) {
                                if(cellBodyIsEmpty) {
                                        dirtyFlags |= 0x8L;
                                }
                                else {
                                        dirtyFlags |= 0x4L;
                                }
                            }


                        // read cell.body.string.isEmpty() ? 0.5f : 0f
                        cellBodyIsEmptyOneF0 = ((cellBodyIsEmpty) ? (0.5f) : (0f));
                }
                if((dirtyFlags & 0x3L) != 0) {

                        // A missing title leaves a null string and all its numeric attributes at
                        // 0.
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
                            cellTitleTypeface = cellTitle.getStyle();
                            // read cell.title.gravity
                            cellTitleGravity = cellTitle.getGravity();
                        }
                }
        }
        // Every value is applied in one block, whichever nested object changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.accessoryContainer.setVisibility(cellAccessoryVisibility);
            // The accessory background takes the accessory text color as its color argument.
            li.yapp.sdk.core.presentation.view.util.binding.LinearLayoutBindingAdapterKt.setAccessoryBackground(this.accessoryContainer, cellAccessoryHasBackground, cellAccessoryTextColor);
            // Receives the whole accessory object, which may be null, rather than a single field.
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.loadAccessoryImage(this.accessoryImage, cellAccessory);
            TextViewBindingAdapter.setText(this.accessoryText, cellAccessoryTextString);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the model's sizes are treated as pixels.
            // The same applies to the body and title sizes.
            this.accessoryText.setTextSize(0, cellAccessoryTextSize);
            this.accessoryText.setVisibility(cellAccessoryTextVisibility);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setLayoutGravity(this.accessoryText, cellAccessoryTextGravity);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.accessoryText, cellAccessoryTextColor, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.SelectableRoundedImageViewBindingAdapterKt.setCornerRadiusPercent(this.backgroundImageOnce, cellImageCornerRadius);
            this.body.setGravity(cellBodyGravity);
            TextViewBindingAdapter.setText(this.body, cellBodyString);
            this.body.setTextSize(0, cellBodySize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.body, cellBodyTypeface);
            this.body.setVisibility(cellBodyVisibility);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.body, cellBodyColor, null, null);
            // Only the corner radius comes from the appearance, while widths and color come from
            // the border model.
            this.border.setBorderCornerRadiusPercent(cellAppearanceCornerRadius);
            li.yapp.sdk.features.telretor.view.customview.YLBorderLayoutKtKt.setBorderAndColor(this.border, cellBorderWidthLeft, cellBorderWidthTop, cellBorderWidthRight, cellBorderWidthBottom, cellBorderColor);
            // The appearance padding is applied as relative margins on the divided container, not
            // as padding.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginsRelative2(this.dividedContainer, cellAppearancePaddingL, cellAppearancePaddingTop, cellAppearancePaddingR, cellAppearancePaddingB);
            li.yapp.sdk.core.presentation.view.util.binding.YLConstraintLayoutBindingAdapterKt.setLayoutConstraintWidthPercent(this.imageContainer, cellPrimaryColumnWidthFractionOneF1);
            // Uses the 0.5 or 0 bias computed from whether the body is empty.
            li.yapp.sdk.core.presentation.view.util.binding.YLConstraintLayoutBindingAdapterKt.setLayoutConstraintVerticalBias(this.textContainer, cellBodyIsEmptyOneF0);
            this.title.setGravity(cellTitleGravity);
            TextViewBindingAdapter.setText(this.title, cellTitleString);
            this.title.setTextSize(0, cellTitleSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.title, cellTitleTypeface);
            this.title.setVisibility(cellTitleVisibility);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.title, cellTitleColor, null, null);
        }
        // Only the invalidate bit installs the listener. It needs no per-cell refresh because the
        // callback reads mCell at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.border.setOnClickListener(mCallback1);
        }
        // The proxy yields a binding only after the stub has been inflated. Until then nothing
        // runs for the video.
        androidx.databinding.ViewDataBinding stubBinding = video.getBinding();
        if (stubBinding != null) {
            // Runs the stub's pending bindings within this pass.
            androidx.databinding.ViewDataBinding.executeBindingsOn(stubBinding);
        }
    }
    /**
     * sourceId is not checked, so every click on this listener leads to the cell's onClick.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        final li.yapp.sdk.features.telretor.data.YLBioDividedCell cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;



        cellJavaLangObjectNull = (cell) != (null);
        // With no cell bound, the click does nothing.
        if (cellJavaLangObjectNull) {


            cell.onClick();
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
        flag 2 (0x4L): cell.body.string.isEmpty() ? 0.5f : 0f == false
        flag 3 (0x8L): cell.body.string.isEmpty() ? 0.5f : 0f == true
    flag mapping end*/
}
