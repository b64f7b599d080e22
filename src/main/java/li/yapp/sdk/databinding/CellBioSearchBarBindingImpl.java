/*
 * Binds a YLBioSearchBarCell to the search bar layout: a background image, a bordered area aligned
 * under it, and an autocomplete search field. setCell and invalidateAll set dirty bits and request
 * a rebind. executeBindings takes a snapshot of the bits, clears them, reads the cell's image URL,
 * border, padding, colours, hint, search text and listeners, and applies them to the views. The
 * text watcher that reports edits of the field through searchTextAttrChanged is registered only on
 * full invalidation.
 */
package li.yapp.sdk.databinding;

import android.graphics.Rect;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView;
import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.telretor.data.Border;
import li.yapp.sdk.features.telretor.data.CellAppearance;
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayoutKtKt;

public class CellBioSearchBarBindingImpl extends CellBioSearchBarBinding  {

    /**
     * Listener with id 1 handed to the search field's text watcher; it is registered in
     * executeBindings when bit 0x2 is set.
     */
    public final SearchTextChangeListener searchTextAttrChanged = new SearchTextChangeListener(this, 1);
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects 4 views by binding tag; no id map is passed because every view here is
     * tagged.
     */
    public CellBioSearchBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    /**
     * Slot 0 is the RelativeLayout container, which has no field and only has its tag cleared.
     * Slots 1 to 3 become the image, border and search fields, and each index must match the slot
     * mapBindings assigned.
     */
    private CellBioSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (YLBorderLayout) bindings[2]
            , (YLAutoCompleteTextView) bindings[3]
            );
        this.backgroundImageOnce.setTag(null);
        this.border.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views and also registers the text
        // watcher.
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
            setCell((YLBioSearchBarCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(YLBioSearchBarCell Cell) {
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
        // Snapshot and clear under the lock, so a setCell arriving mid-pass schedules another
        // rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        YLBioSearchBarCell cellCell = mCell;
        long cellDirtyFlags = dirtyFlags & 0x3L;
        float cellInputTextSize1 = 0.0f;
        AdapterView.OnItemClickListener cellOnItemClickListener;
        String cellHint;
        String cellImageUrl;
        int cellCellAppearancePaddingRight;
        int cellCellAppearancePaddingTop;
        int cellCellAppearancePaddingBottom;
        int cellCellAppearancePaddingLeft;
        TextView.OnEditorActionListener cellOnEditorActionListener;
        int cellBorderTop;
        int cellBorderLeft;
        int cellBorderRight;
        int cellBorderBottom;
        int cellInputTextColor;
        int cellHintTextColor;
        int cellBorderColor;
        String cellSearchText;
        int cellAlignTarget;

        if (cellDirtyFlags != 0L) {
                CellAppearance cellCellAppearanceCellBioSearchBarCellGetCellAppearance;
                Border cellBorder;
                if (cellCell != null) {
                    // read cell.inputTextColor
                    cellInputTextColor = cellCell.getInputTextColor();
                    // read cell.onItemClickListener
                    cellOnItemClickListener = cellCell.getOnItemClickListener();
                    // read cell.hint
                    cellHint = cellCell.getHint();
                    // read cell.imageUrl
                    cellImageUrl = cellCell.getImageUrl();
                    // read cell.inputTextSize
                    cellInputTextSize1 = cellCell.getInputTextSize();
                    // read cell.hintTextColor
                    cellHintTextColor = cellCell.getHintTextColor();
                    // read cell.cellAppearance
                    cellCellAppearanceCellBioSearchBarCellGetCellAppearance = cellCell.getCellAppearance();
                    // read cell.border
                    cellBorder = cellCell.getBorder();
                    // read cell.searchText
                    cellSearchText = cellCell.getSearchText();
                    // read cell.onEditorActionListener
                    cellOnEditorActionListener = cellCell.getOnEditorActionListener();
                } else {
                    // A null cell clears the text, hint, listeners and colours, and nulls the
                    // nested appearance and border so they fall back to zeros below.
                    cellInputTextSize1 = 0.0f;
                    cellOnEditorActionListener = null;
                    cellInputTextColor = 0;
                    cellOnItemClickListener = null;
                    cellHint = null;
                    cellImageUrl = null;
                    cellHintTextColor = 0;
                    cellCellAppearanceCellBioSearchBarCellGetCellAppearance = null;
                    cellBorder = null;
                    cellSearchText = null;
                }
                boolean cellImageUrlIsEmptyBeFALSE;
                // A null URL counts as not empty, so only an empty string sets the flag. For
                // example, "" gives true, while null or any real URL gives false.
                if (cellImageUrl != null) {
                        cellImageUrlIsEmptyBeFALSE = cellImageUrl.isEmpty();
                } else {
                        cellImageUrlIsEmptyBeFALSE = false;
                }
                // Local branch bits, 0x8 for an empty URL and 0x4 otherwise, record which way the
                // choice went; they exist only in this snapshot.
                if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= cellImageUrlIsEmptyBeFALSE ? 0x8L : 0x4L;
                }
                Rect cellCellAppearanceCellBioSearchBarCellGetCellAppearancePadding;
                if (cellCellAppearanceCellBioSearchBarCellGetCellAppearance != null) {
                    // read cell.cellAppearance.padding
                    cellCellAppearanceCellBioSearchBarCellGetCellAppearancePadding = cellCellAppearanceCellBioSearchBarCellGetCellAppearance.getPadding();
                } else {
                    cellCellAppearanceCellBioSearchBarCellGetCellAppearancePadding = null;
                }
                Rect cellBorderCellBioSearchBarCellGetBorder;
                if (cellBorder != null) {
                    // read cell.border.color
                    cellBorderColor = cellBorder.getColor();
                    // read cell.border.width
                    cellBorderCellBioSearchBarCellGetBorder = cellBorder.getWidth();
                } else {
                    cellBorderCellBioSearchBarCellGetBorder = null;
                    cellBorderColor = 0;
                }
                // the border is aligned to the bottom of the background image only when there is an image
                if (cellImageUrlIsEmptyBeFALSE) {
                        // An empty URL passes 0 to setAlignBottom instead of the image id. A null
                        // URL still aligns the border to background_image_once.
                        cellAlignTarget = 0;
                } else {
                        cellAlignTarget = R.id.background_image_once;
                }
                // A null padding Rect gives zero margins on every side.
                if (cellCellAppearanceCellBioSearchBarCellGetCellAppearancePadding != null) {
                        // read cell.cellAppearance.padding.right
                        cellCellAppearancePaddingRight = cellCellAppearanceCellBioSearchBarCellGetCellAppearancePadding.right;
                        // read cell.cellAppearance.padding.top
                        cellCellAppearancePaddingTop = cellCellAppearanceCellBioSearchBarCellGetCellAppearancePadding.top;
                        // read cell.cellAppearance.padding.bottom
                        cellCellAppearancePaddingBottom = cellCellAppearanceCellBioSearchBarCellGetCellAppearancePadding.bottom;
                        // read cell.cellAppearance.padding.left
                        cellCellAppearancePaddingLeft = cellCellAppearanceCellBioSearchBarCellGetCellAppearancePadding.left;
                } else {
                        cellCellAppearancePaddingTop = 0;
                        cellCellAppearancePaddingBottom = 0;
                        cellCellAppearancePaddingLeft = 0;
                        cellCellAppearancePaddingRight = 0;
                }
                // A null width Rect gives zero border on every side; the colour was already
                // defaulted to 0 above.
                if (cellBorderCellBioSearchBarCellGetBorder != null) {
                        // read cell.border.width.left
                        cellBorderLeft = cellBorderCellBioSearchBarCellGetBorder.left;
                        // read cell.border.width.right
                        cellBorderRight = cellBorderCellBioSearchBarCellGetBorder.right;
                        // read cell.border.width.top
                        cellBorderTop = cellBorderCellBioSearchBarCellGetBorder.top;
                        // read cell.border.width.bottom
                        cellBorderBottom = cellBorderCellBioSearchBarCellGetBorder.bottom;
                } else {
                        cellBorderLeft = 0;
                        cellBorderTop = 0;
                        cellBorderRight = 0;
                        cellBorderBottom = 0;
                }
        } else {
            // Nothing is dirty: these defaults only satisfy definite assignment and never reach a
            // view, because the setters below use the same mask.
            cellOnEditorActionListener = null;
            cellCellAppearancePaddingTop = 0;
            cellCellAppearancePaddingBottom = 0;
            cellInputTextColor = 0;
            cellHintTextColor = 0;
            cellCellAppearancePaddingLeft = 0;
            cellCellAppearancePaddingRight = 0;
            cellSearchText = null;
            cellOnItemClickListener = null;
            cellHint = null;
            cellImageUrl = null;
            cellAlignTarget = 0;
            cellBorderLeft = 0;
            cellBorderTop = 0;
            cellBorderRight = 0;
            cellBorderBottom = 0;
            cellBorderColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL is passed as is, including empty or null, and the alignment rule set
            // just after it depends on the same URL.
            ImageViewBindingAdapterKt.loadImage(this.backgroundImageOnce, cellImageUrl);
            ViewBindingAdapterKt.setAlignBottom(this.border, cellAlignTarget);
            YLBorderLayoutKtKt.setBorderAndColor(this.border, cellBorderLeft, cellBorderTop, cellBorderRight, cellBorderBottom, cellBorderColor);
            // The cell appearance padding is applied as the search field's four margins, one
            // setter per side. For example, padding (8,4,8,4) gives left 8, top 4, right 8, bottom
            // 4.
            MarginBindingAdapter.setMarginTop(this.search, cellCellAppearancePaddingTop);
            MarginBindingAdapter.setMarginBottom(this.search, cellCellAppearancePaddingBottom);
            MarginBindingAdapter.setMarginLeft(this.search, cellCellAppearancePaddingLeft);
            MarginBindingAdapter.setMarginRight(this.search, cellCellAppearancePaddingRight);
            // Writes the cell's search text into the field; the watcher registered below reports
            // later edits through searchTextAttrChanged.
            TextViewBindingAdapter.setText(this.search, cellSearchText);
            this.search.setHintTextColor(cellHintTextColor);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so inputTextSize is taken in pixels.
            this.search.setTextSize(0, cellInputTextSize1);
            EditTextBindingAdapterKt.setEditorActionListener(this.search, cellOnEditorActionListener);
            this.search.setOnItemClickListener(cellOnItemClickListener);
            // Only the hint argument is supplied to the adapter; the other three are null.
            EditTextBindingAdapterKt.setTextStyleHint(this.search, null, cellHint, null, null);
            TextViewBindingAdapterKt.setTextColor(this.search, cellInputTextColor, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The before and on-change callbacks are null, so only searchTextAttrChanged is
            // attached, and only on full invalidation.
            TextViewBindingAdapter.setTextWatcher(this.search, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchTextAttrChanged);
        }
    }
}
