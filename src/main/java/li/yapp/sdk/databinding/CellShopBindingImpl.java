/*
 * Concrete binding for cell_shop that fills a shop row from a YLShopListCell: name, info and
 * distance text, favorite visibility, five colors from the cell's design config, and a click
 * handler on the root. setCell, invalidateAll and changes to the five color LiveData values set
 * bits in mDirtyFlags. executeBindings takes and clears those bits under the instance lock, then
 * recomputes and writes only the groups whose bits are set. Each color LiveData is observed in its
 * own local slot, 0 to 4, so a new value reaches onFieldChange and marks just that color dirty.
 * Clicks come back through _internalCallbackOnClick, which forwards them to the cell.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.R;
import li.yapp.sdk.BR;
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellShopBindingImpl extends CellShopBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Maps ids of views with no bound expression to slots in the bindings array, so mapBindings
     * also collects info_container, tag_container, right_info_container and distance_container at
     * slots 7 to 10.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_container, 7);
        sViewsWithIds.put(R.id.tag_container, 8);
        sViewsWithIds.put(R.id.right_info_container, 9);
        sViewsWithIds.put(R.id.distance_container, 10);
    }
    /**
     * Root RelativeLayout from slot 0; it gets the background color and the click listener but is
     * not one of the superclass view fields.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Click callback with source id 1, built once in the constructor and attached to the root only
     * on a pass where bit 0x40 is set.
     */
    public final OnClickListener mCallback2;

    public CellShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 to 6 hold the views with binding
        // expressions and slots 7 to 10 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CellShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of local observable slots, one for each design-config
        // color LiveData registered in executeBindings.
        super(bindingComponent, root, 5
            , (TextView) bindings[3]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            );
        // Binding tags are cleared after mapBindings has used them to place each view in the
        // array.
        this.distance.setTag(null);
        this.divider.setTag(null);
        this.favorite.setTag(null);
        this.favoriteContainer.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the rebind that call requests attaches a non-null
        // listener.
        mCallback2 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with bit 0x40. Every group mask in executeBindings includes
                // 0x40, so a full refresh recomputes everything and is the only case that sets the
                // click listener.
                mDirtyFlags = 0x40L;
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

    /**
     * Accepts only BR.cell; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((YLShopListCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 lies in every group mask except the listener-only 0x40 check. A new cell therefore
     * recomputes text, visibility and all five colors, and on that pass the LiveData registrations
     * move to the new cell's design config.
     */
    @Override
    public void setCell(@Nullable YLShopListCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. Slots follow the updateLiveDataRegistration calls
     * in executeBindings: 0 info, 1 border, 2 background, 3 distance and 4 name color. Returning
     * true makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCellDesignConfigListInfoColor((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeCellDesignConfigListBorderColor((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeCellDesignConfigListBackgroundColor((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeCellDesignConfigListDistanceColor((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeCellDesignConfigListNameColor((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers sets one bit, 0x1 to 0x10 in slot order, and only when fieldId is
     * BR._all, the id a LiveData change is reported with.
     */
    private boolean onChangeCellDesignConfigListInfoColor(MutableLiveData CellDesignConfigListInfoColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigListBorderColor(MutableLiveData CellDesignConfigListBorderColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigListBackgroundColor(MutableLiveData CellDesignConfigListBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigListDistanceColor(MutableLiveData CellDesignConfigListDistanceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigListNameColor(MutableLiveData CellDesignConfigListNameColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock before any view is touched, so a change arriving
     * during the writes sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCell is read once into a local, so the whole pass uses one cell even if setCell runs
        // meanwhile.
        YLShopListCell cell = mCell;
        java.lang.String cellDistanceString = null;
        LiveData<java.lang.Integer> cellDesignConfigListInfoColor = null;
        int cellDesignConfigListInfoColorValue = 0;
        java.lang.Integer cellDesignConfigListInfoColorGet = null;
        LiveData<java.lang.Integer> cellDesignConfigListBorderColor = null;
        int cellDesignConfigListBorderColorValue = 0;
        java.lang.Integer cellDesignConfigListBorderColorGet = null;
        LiveData<java.lang.Integer> cellDesignConfigListBackgroundColor = null;
        int cellDesignConfigListBackgroundColorValue = 0;
        java.lang.Integer cellDesignConfigListBackgroundColorGet = null;
        LiveData<java.lang.Integer> cellDesignConfigListDistanceColor = null;
        int cellDesignConfigListDistanceColorValue = 0;
        java.lang.Integer cellDesignConfigListDistanceColorGet = null;
        LiveData<java.lang.Integer> cellDesignConfigListNameColor = null;
        int cellDesignConfigListNameColorValue = 0;
        java.lang.Integer cellDesignConfigListNameColorGet = null;
        boolean cellIsFavorite = false;
        int cellFavoriteVisible = 0;
        YLShopListCell.DesignConfig cellDesignConfig = null;
        int cellFavoriteContainerVisible = 0;
        boolean cellShowFavorite = false;
        boolean cellInfoIsEmpty = false;
        java.lang.String cellInfo = null;
        int cellInfoVisible = 0;
        java.lang.String cellName = null;

        // 0x7f covers the five color bits, the cell bit 0x20 and the full-refresh bit 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Text and visibility depend only on the cell itself, so a lone color change skips
            // them.
            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null cell every text stays null and both favorite flags stay false,
                    // so the favorite icon and its container become GONE.
                    if (cell != null) {
                        // read Cell.distanceString
                        cellDistanceString = cell.getDistanceString();
                        // read Cell.isFavorite()
                        cellIsFavorite = cell.isFavorite();
                        // read Cell.showFavorite
                        cellShowFavorite = cell.getShowFavorite();
                        // read Cell.name
                        cellName = cell.getName();
                        // read Cell.info
                        cellInfo = cell.getInfo();
                    }


                    if ((dirtyFlags & 0x60L) != 0) {
                        if(cellIsFavorite) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags & 0x60L) != 0) {
                        if(cellShowFavorite) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }



                    // read Cell.isFavorite() ? View.VISIBLE : View.GONE
                    cellFavoriteVisible = (cellIsFavorite) ? View.VISIBLE : View.GONE;
                    // read Cell.showFavorite ? View.VISIBLE : View.GONE
                    cellFavoriteContainerVisible = ((cellShowFavorite) ? View.VISIBLE : View.GONE);
                    // read Cell.info.empty
                    if (cellInfo != null) {
                        // Info is hidden only when it is an empty string; a null info leaves
                        // cellInfoIsEmpty false, so the info view stays VISIBLE with no text.
                        cellInfoIsEmpty = cellInfo.isEmpty();
                    }

                    if ((dirtyFlags & 0x60L) != 0) {
                        if(cellInfoIsEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read Cell.info.empty ? View.GONE : View.VISIBLE
                    cellInfoVisible = (cellInfoIsEmpty) ? View.GONE : View.VISIBLE;
            }
            // read Cell.designConfig
            cellDesignConfig = null;
            // The design config is read whenever the outer block runs, even for a single color
            // change, because each color group below needs it to reach its LiveData.
            if (cell != null) {
                cellDesignConfig = cell.getDesignConfig();
            }
        // The info color group runs for its own bit 0x1 or for 0x20 or 0x40; the next four groups
        // follow the same pattern with 0x2, 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0x61L) != 0) {



                    // read Cell.designConfig.listInfoColor
                    cellDesignConfigListInfoColor = null;
                    if (cellDesignConfig != null) {
                        cellDesignConfigListInfoColor = cellDesignConfig.getListInfoColor();
                    }
                    // Registering slot 0 drops any LiveData observed there before and observes
                    // this one, and null just clears the slot, so after setCell only the new
                    // cell's color is watched.
                    updateLiveDataRegistration(0, cellDesignConfigListInfoColor);


                    // A missing config, LiveData or value ends as null, which safeUnbox turns into
                    // 0, so the color written is fully transparent.
                    if (cellDesignConfigListInfoColor != null) {
                        // read Cell.designConfig.listInfoColor.getValue()
                        cellDesignConfigListInfoColorGet = cellDesignConfigListInfoColor.getValue();
                    }


                    // read safeUnbox(Cell.designConfig.listInfoColor.getValue())
                    cellDesignConfigListInfoColorValue = ViewDataBinding.safeUnbox(cellDesignConfigListInfoColorGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {



                    // read Cell.designConfig.listBorderColor
                    cellDesignConfigListBorderColor = null;
                    if (cellDesignConfig != null) {
                        cellDesignConfigListBorderColor = cellDesignConfig.getListBorderColor();
                    }
                    updateLiveDataRegistration(1, cellDesignConfigListBorderColor);


                    if (cellDesignConfigListBorderColor != null) {
                        // read Cell.designConfig.listBorderColor.getValue()
                        cellDesignConfigListBorderColorGet = cellDesignConfigListBorderColor.getValue();
                    }


                    // read safeUnbox(Cell.designConfig.listBorderColor.getValue())
                    cellDesignConfigListBorderColorValue = ViewDataBinding.safeUnbox(cellDesignConfigListBorderColorGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {



                    // read Cell.designConfig.listBackgroundColor
                    cellDesignConfigListBackgroundColor = null;
                    if (cellDesignConfig != null) {
                        cellDesignConfigListBackgroundColor = cellDesignConfig.getListBackgroundColor();
                    }
                    updateLiveDataRegistration(2, cellDesignConfigListBackgroundColor);


                    if (cellDesignConfigListBackgroundColor != null) {
                        // read Cell.designConfig.listBackgroundColor.getValue()
                        cellDesignConfigListBackgroundColorGet = cellDesignConfigListBackgroundColor.getValue();
                    }


                    // read safeUnbox(Cell.designConfig.listBackgroundColor.getValue())
                    cellDesignConfigListBackgroundColorValue = ViewDataBinding.safeUnbox(cellDesignConfigListBackgroundColorGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {



                    // read Cell.designConfig.listDistanceColor
                    cellDesignConfigListDistanceColor = null;
                    if (cellDesignConfig != null) {
                        cellDesignConfigListDistanceColor = cellDesignConfig.getListDistanceColor();
                    }
                    updateLiveDataRegistration(3, cellDesignConfigListDistanceColor);


                    if (cellDesignConfigListDistanceColor != null) {
                        // read Cell.designConfig.listDistanceColor.getValue()
                        cellDesignConfigListDistanceColorGet = cellDesignConfigListDistanceColor.getValue();
                    }


                    // read safeUnbox(Cell.designConfig.listDistanceColor.getValue())
                    cellDesignConfigListDistanceColorValue = ViewDataBinding.safeUnbox(cellDesignConfigListDistanceColorGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {



                    // read Cell.designConfig.listNameColor
                    cellDesignConfigListNameColor = null;
                    if (cellDesignConfig != null) {
                        cellDesignConfigListNameColor = cellDesignConfig.getListNameColor();
                    }
                    updateLiveDataRegistration(4, cellDesignConfigListNameColor);


                    if (cellDesignConfigListNameColor != null) {
                        // read Cell.designConfig.listNameColor.getValue()
                        cellDesignConfigListNameColorGet = cellDesignConfigListNameColor.getValue();
                    }


                    // read safeUnbox(Cell.designConfig.listNameColor.getValue())
                    cellDesignConfigListNameColorValue = ViewDataBinding.safeUnbox(cellDesignConfigListNameColorGet);
        }
        }
        // Views are written only for groups whose bits are set, using the same masks as the
        // computations above, so a lone color change touches only its own view.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.distance, cellDistanceString);
            this.favorite.setVisibility(cellFavoriteVisible);
            this.favoriteContainer.setVisibility(cellFavoriteContainerVisible);
            TextViewBindingAdapter.setText(this.info, cellInfo);
            this.info.setVisibility(cellInfoVisible);
            TextViewBindingAdapter.setText(this.name, cellName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.distance, cellDesignConfigListDistanceColorValue, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The divider and root backgrounds get a fresh ColorDrawable each time their color
            // bit, the cell bit or the full-refresh bit is set.
            this.divider.setBackground(new ColorDrawable(cellDesignConfigListBorderColorValue));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.info, cellDesignConfigListInfoColorValue, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView0.setBackground(new ColorDrawable(cellDesignConfigListBackgroundColorValue));
        }
        // Only a full refresh sets the listener, so it is attached after construction or
        // invalidateAll and not again for each setCell.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.name, cellDesignConfigListNameColorValue, null, null);
        }
    }
    /**
     * sourceId is not checked since mCallback2 is the one callback this binding creates; a click
     * while no cell is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean cellJavaLangObjectNull = false;
        // mCell is read at click time, so the click goes to whichever cell is bound now, not the
        // one bound when the listener was set.
        YLShopListCell cell = mCell;



        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {



            cell.onShopCellClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell.designConfig.listInfoColor
        flag 1 (0x2L): cell.designConfig.listBorderColor
        flag 2 (0x4L): cell.designConfig.listBackgroundColor
        flag 3 (0x8L): cell.designConfig.listDistanceColor
        flag 4 (0x10L): cell.designConfig.listNameColor
        flag 5 (0x20L): cell
        flag 6 (0x40L): null
        flag 7 (0x80L): cell.showFavorite (false)
        flag 8 (0x100L): cell.showFavorite (true)
        flag 9 (0x200L): cell.isFavorite (false)
        flag 10 (0x400L): cell.isFavorite (true)
        flag 11 (0x800L): cell.info.empty (false)
        flag 12 (0x1000L): cell.info.empty (true)
    flag mapping end*/
}
