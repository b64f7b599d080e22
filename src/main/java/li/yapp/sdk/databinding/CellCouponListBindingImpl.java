/*
 * Binds the views of one coupon list cell to a YLCouponCell and forwards the cell's click events
 * back to it. setCell, invalidateAll and each observed LiveData change only raise bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears those
 * bits, re-reads from the cell only the values whose bits are set, and registers an observer on
 * each LiveData in a numbered slot from 0 to 24. A change in one of those LiveData objects comes
 * back through onFieldChange as that slot number, which sets the matching bit again. Card clicks
 * reach onCouponClick through a reused OnClickListenerImpl. Clicks on the favorite views reach
 * onFavoriteClick through _internalCallbackOnClick.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Holds the views of one coupon cell, with the current cell kept in the parent's mCell. It is also
 * the target of both numbered click callbacks, so those clicks arrive in _internalCallbackOnClick
 * carrying the id each callback was built with. All shared flag state lives in mDirtyFlags and is
 * guarded by synchronized(this).
 */
public class CellCouponListBindingImpl extends CellCouponListBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views that carry no bound value to their slot in the bindings array.
     * mapBindings then puts those views at indexes 17, 18 and 19 of its 20-slot array, next to the
     * views it finds for the other slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views get fields in the parent class, but executeBindings never reads or
        // writes them, and the constructor leaves their tags alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.coupon_container, 17);
        sViewsWithIds.put(li.yapp.sdk.R.id.image_container, 18);
        sViewsWithIds.put(li.yapp.sdk.R.id.expiration_container, 19);
    }
    /**
     * The LinearLayout in slot 14 has no parameter in the parent constructor, so it is cast and
     * kept here. Its visibility follows the cell's registration visibility.
     */
    public final android.widget.LinearLayout mboundView14;
    // listeners
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback1;
    /**
     * The two callbacks carry ids 1 and 2: favoriteContainer gets id 1 and favorite gets id 2.
     * They are attached only on the invalidate-all bit. They look up mCell when clicked, so they
     * keep working after setCell without being attached again.
     */
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback2;
    /**
     * Card click listener, created on first need and then reused on every rebind. executeBindings
     * points it at the current cell whenever the cell or the whole binding is dirty.
     */
    public li.yapp.sdk.databinding.CellCouponListBindingImpl.OnClickListenerImpl mCellOnCouponClickAndroidViewViewOnClickListener;

    /**
     * Locates the inflated layout's views into a 20-slot array through mapBindings, using
     * sViewsWithIds for the three id-only views. It then hands that array to the private
     * constructor, which casts each slot to its view type.
     */
    public CellCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * Passes 25 to the parent as the number of observed-field slots. This matches the local field
     * ids 0 to 24 that onFieldChange switches on and that executeBindings hands to
     * updateLiveDataRegistration. Adding an observed value without raising this count would give
     * it a slot outside the range the parent sets up.
     */
    private CellCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 25
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on each value-bound view once mapBindings has found it. The three id-only
        // views are skipped here.
        this.card.setTag(null);
        this.expirationDate.setTag(null);
        this.expirationDateLabel.setTag(null);
        this.expirationUsedDate.setTag(null);
        this.expirationUsedLabel.setTag(null);
        this.favorite.setTag(null);
        this.favoriteContainer.setTag(null);
        this.image.setTag(null);
        this.imageTitle.setTag(null);
        this.imageTitleBackground.setTag(null);
        this.imageTitleContainer.setTag(null);
        this.mask.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.registrationContainer.setTag(null);
        this.registrationLink.setTag(null);
        this.registrationMessage.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Must come after the fields and callbacks above are set. It marks everything dirty and
        // schedules the first executeBindings, which reads those fields and attaches both
        // callbacks.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 26 (0x4000000) alone rather than OR-ing it in. Every mask tested
     * in executeBindings includes bit 26, so one pass rebinds all views and re-registers all 25
     * LiveData slots. That pass also attaches the favorite callbacks, which no other bit does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // Only schedules executeBindings and does not run it now. hasPendingBindings reports true
        // until that pass clears the flags.
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters and executeBindings use, so a bit raised on
     * another thread is seen. It turns false only after executeBindings has taken and zeroed the
     * flags.
     */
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
     * Accepts only BR.cell. For any other id it changes nothing and returns false, which tells the
     * caller the variable does not belong to this layout. A non-cell object passed with the cell
     * id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.coupon.domain.YLCouponCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new cell before raising bit 25 (0x2000000), so a pass that sees the bit also sees
     * the cell. Bit 25 is in every cell-dependent mask, so the next pass re-reads all 25 values
     * from the new cell and moves each observer over to it. A null cell is allowed: the values
     * then fall back to null or 0 and each slot is cleared.
     */
    @Override
    public void setCell(li.yapp.sdk.features.coupon.domain.YLCouponCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Lets anything watching this binding's cell property hear of the change. requestRebind
        // then schedules the pass that applies it.
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    /**
     * Called when the LiveData held in slot localFieldId changes. Slot n owns bit 1 << n of
     * mDirtyFlags, for bits 0 to 24. For example, slot 17 is registered for getTitle, so a title
     * change arrives here as 17 and onChangeCellTitle sets 0x20000. An unknown slot returns false,
     * and only a true result lets the parent schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCellTextOnlyImageUrl((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeCellDesignConfigUsedLabelColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeCellDesignConfigUsedDateColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeCellFavoriteVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeCellTitleVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeCellMaskVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeCellExpirationDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeCellDesignConfigExpirationDateColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeCellDesignConfigTitleBackgroundColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeCellUsedVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeCellDesignConfigExpirationLabelColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeCellExpirationDateLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onChangeCellUsedDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return onChangeCellTextOnlyImageVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return onChangeCellDesignConfigRegistrationMessageColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return onChangeCellDesignConfigRegistrationLinkColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16 :
                return onChangeCellDesignConfigTitleColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17 :
                return onChangeCellTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 18 :
                return onChangeCellImageVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 19 :
                return onChangeCellRegistrationVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 20 :
                return onChangeCellImageUrl((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 21 :
                return onChangeCellUsedLabelText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 22 :
                return onChangeCellDesignConfigTitleNoImageColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 23 :
                return onChangeCellDesignConfigRegistrationBackgroundColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 24 :
                return onChangeCellDesignConfigMaskColor((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets only its own bit, and only when fieldId is BR._all, the id a
     * LiveData change reports. Any other id is ignored and returns false. Setting the bit binds
     * nothing by itself; the view update happens in the next executeBindings.
     */
    private boolean onChangeCellTextOnlyImageUrl(androidx.lifecycle.MutableLiveData CellTextOnlyImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigUsedLabelColor(androidx.lifecycle.MutableLiveData CellDesignConfigUsedLabelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigUsedDateColor(androidx.lifecycle.MutableLiveData CellDesignConfigUsedDateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellFavoriteVisibility(androidx.lifecycle.MutableLiveData CellFavoriteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellTitleVisibility(androidx.lifecycle.MutableLiveData CellTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellMaskVisibility(androidx.lifecycle.MutableLiveData CellMaskVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellExpirationDate(androidx.lifecycle.MutableLiveData CellExpirationDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigExpirationDateColor(androidx.lifecycle.MutableLiveData CellDesignConfigExpirationDateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigTitleBackgroundColor(androidx.lifecycle.MutableLiveData CellDesignConfigTitleBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds four views at once in executeBindings: the two used views take the value as
     * given and the two expiration views take its opposite.
     */
    private boolean onChangeCellUsedVisibility(androidx.lifecycle.MutableLiveData CellUsedVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigExpirationLabelColor(androidx.lifecycle.MutableLiveData CellDesignConfigExpirationLabelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellExpirationDateLabel(androidx.lifecycle.MutableLiveData CellExpirationDateLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellUsedDate(androidx.lifecycle.MutableLiveData CellUsedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellTextOnlyImageVisibility(androidx.lifecycle.MutableLiveData CellTextOnlyImageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigRegistrationMessageColor(androidx.lifecycle.MutableLiveData CellDesignConfigRegistrationMessageColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigRegistrationLinkColor(androidx.lifecycle.MutableLiveData CellDesignConfigRegistrationLinkColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigTitleColor(androidx.lifecycle.MutableLiveData CellDesignConfigTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 refreshes the text of both imageTitle and title, because both show the same
     * title value.
     */
    private boolean onChangeCellTitle(androidx.lifecycle.MutableLiveData CellTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellImageVisibility(androidx.lifecycle.MutableLiveData CellImageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellRegistrationVisibility(androidx.lifecycle.MutableLiveData CellRegistrationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellImageUrl(androidx.lifecycle.MutableLiveData CellImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellUsedLabelText(androidx.lifecycle.MutableLiveData CellUsedLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigTitleNoImageColor(androidx.lifecycle.MutableLiveData CellDesignConfigTitleNoImageColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigRegistrationBackgroundColor(androidx.lifecycle.MutableLiveData CellDesignConfigRegistrationBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 is the design-config bit tested by mask 0x7000000, and it controls only the
     * mask background.
     */
    private boolean onChangeCellDesignConfigMaskColor(androidx.lifecycle.MutableLiveData CellDesignConfigMaskColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step. A change that arrives while this runs sets a
     * fresh bit and schedules another pass, so it is not lost. The method first reads from the
     * cell every value whose group bit is set, re-registering that slot's observer. It then writes
     * to each view whose bit is set, so the reads and writes use the same snapshot of flags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when a group is skipped or when the cell or its LiveData is
        // null: null for strings and boxed colors, 0 for ints. A visibility of 0 equals
        // View.VISIBLE, so with a null cell the views whose visibility is bound are left visible.
        java.lang.String cellTextOnlyImageUrlValue = null;
        int cellDesignConfigUsedLabelColorValue = 0;
        int cellDesignConfigUsedDateColorValue = 0;
        java.lang.String cellExpirationDateValue = null;
        int cellDesignConfigExpirationDateColorValue = 0;
        java.lang.Integer cellDesignConfigTitleBackgroundColorValue = null;
        int cellUsedVisibilityValue = 0;
        java.lang.String cellExpirationDateLabelValue = null;
        java.lang.String cellUsedDateValue = null;
        int cellDesignConfigRegistrationMessageColorValue = 0;
        int cellDesignConfigRegistrationLinkColorValue = 0;
        int cellDesignConfigTitleColorValue = 0;
        java.lang.String cellTitleValue = null;
        java.lang.String cellImageUrlValue = null;
        java.lang.String cellUsedLabelTextValue = null;
        java.lang.Integer cellDesignConfigMaskColorValue = null;
        int cellUsedVisibilityValueViewGONEViewVISIBLE = 0;
        int cellFavoriteVisibilityValue = 0;
        int cellDesignConfigExpirationLabelColorValue = 0;
        int cellRegistrationVisibilityValue = 0;
        int cellTitleVisibilityValue = 0;
        // The cell is read once into a local, so the whole pass works on one cell object even if
        // setCell runs meanwhile.
        li.yapp.sdk.features.coupon.domain.YLCouponCell cellValue = mCell;
        int cellMaskVisibilityValue = 0;
        int cellImageVisibilityValue = 0;
        int cellDesignConfigRegistrationBackgroundColorValue = 0;
        int cellDesignConfigTitleNoImageColorValue = 0;
        int cellTextOnlyImageVisibilityValue = 0;
        li.yapp.sdk.databinding.CellCouponListBindingImpl.OnClickListenerImpl cellOnCouponClickAndroidViewViewOnClickListener = null;

        // 0x7ffffff covers bits 0 to 26, that is every LiveData bit plus the cell and
        // invalidate-all bits. If none is set, no value is read and no view write below finds its
        // bit either.
        if ((dirtyFlags & 0x7ffffffL) != 0) {

                // Each group mask is its own bit plus bits 25 and 26. For example, a title change
                // alone gives 0x20000, and 0x20000 & 0x6000001 is 0, so this group is skipped and
                // only the 0x6020000 group reads a value.
                if ((dirtyFlags & 0x6000001L) != 0) {
                    LiveData<java.lang.String> cellTextOnlyImageUrl = null;
                    if (cellValue != null) {
                        cellTextOnlyImageUrl = cellValue.getTextOnlyImageUrl();
                    }
                    // Putting a LiveData in slot 0 drops the observer on whatever that slot held
                    // before. Passing null, as happens with a null cell, just clears the slot.
                    updateLiveDataRegistration(0, cellTextOnlyImageUrl);
                    if (cellTextOnlyImageUrl != null) {
                        cellTextOnlyImageUrlValue = (java.lang.String) cellTextOnlyImageUrl.getValue();
                    }
                }
                // Only bits 25 and 26 matter here, because the listener depends on the cell object
                // and not on any LiveData. With a null cell this local stays null, so the card
                // later gets a null listener and loses any click handler it had.
                if ((dirtyFlags & 0x6000000L) != 0 && cellValue != null) {
                    // Creates the listener once and then reuses it. setValue repoints it at the
                    // current cell and returns it, so an already attached listener switches to the
                    // new cell.
                    cellOnCouponClickAndroidViewViewOnClickListener = (((mCellOnCouponClickAndroidViewViewOnClickListener == null) ? (mCellOnCouponClickAndroidViewViewOnClickListener = new li.yapp.sdk.databinding.CellCouponListBindingImpl.OnClickListenerImpl()) : mCellOnCouponClickAndroidViewViewOnClickListener).setValue(cellValue));
                }
                if ((dirtyFlags & 0x6000008L) != 0) {
                    LiveData<java.lang.Integer> cellFavoriteVisibility = null;
                    if (cellValue != null) {
                        cellFavoriteVisibility = cellValue.getFavoriteVisibility();
                    }
                    updateLiveDataRegistration(3, cellFavoriteVisibility);
                    // safeUnbox turns a null Integer, whether from a missing cell, a missing
                    // LiveData or an unset value, into 0.
                    cellFavoriteVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(cellFavoriteVisibility != null ? (java.lang.Integer) cellFavoriteVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x6000010L) != 0) {
                    LiveData<java.lang.Integer> cellTitleVisibility = null;
                    if (cellValue != null) {
                        cellTitleVisibility = cellValue.getTitleVisibility();
                    }
                    updateLiveDataRegistration(4, cellTitleVisibility);
                    cellTitleVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(cellTitleVisibility != null ? (java.lang.Integer) cellTitleVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x6000020L) != 0) {
                    LiveData<java.lang.Integer> cellMaskVisibility = null;
                    if (cellValue != null) {
                        cellMaskVisibility = cellValue.getMaskVisibility();
                    }
                    updateLiveDataRegistration(5, cellMaskVisibility);
                    cellMaskVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(cellMaskVisibility != null ? (java.lang.Integer) cellMaskVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x6000040L) != 0) {
                    LiveData<java.lang.String> cellExpirationDate = null;
                    if (cellValue != null) {
                        cellExpirationDate = cellValue.getExpirationDate();
                    }
                    updateLiveDataRegistration(6, cellExpirationDate);
                    if (cellExpirationDate != null) {
                        cellExpirationDateValue = (java.lang.String) cellExpirationDate.getValue();
                    }
                }
                if ((dirtyFlags & 0x6000200L) != 0) {
                    LiveData<java.lang.Integer> cellUsedVisibility = null;
                    if (cellValue != null) {
                        cellUsedVisibility = cellValue.getUsedVisibility();
                    }
                    updateLiveDataRegistration(9, cellUsedVisibility);
                    cellUsedVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(cellUsedVisibility != null ? (java.lang.Integer) cellUsedVisibility.getValue() : null);

                    // Compares the value with View.VISIBLE (0). For example, a used value of
                    // View.GONE (8) makes the expiration views VISIBLE and the used views GONE. A
                    // value of 0, including the 0 that a null LiveData becomes, hides the
                    // expiration views and shows the used ones.
                    boolean cellUsedVisibilityValueIsVisible = cellUsedVisibilityValue == android.view.View.VISIBLE;
                    if ((dirtyFlags & 0x6000200L) != 0) {
                        if (cellUsedVisibilityValueIsVisible) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }

                    // the expiration views are hidden while the used views are shown
                    cellUsedVisibilityValueViewGONEViewVISIBLE = cellUsedVisibilityValueIsVisible ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
                // 0x7c1c586 joins the eleven design-config bits (1, 2, 7, 8, 10, 14, 15, 16, 22,
                // 23 and 24) with bits 25 and 26. getDesignConfig is therefore called only when at
                // least one of those colors must be re-read.
                if ((dirtyFlags & 0x7c1c586L) != 0) {
                    li.yapp.sdk.features.coupon.domain.YLCouponCell.DesignConfig cellDesignConfig = null;
                    if (cellValue != null) {
                        // A null design config leaves every color in this block at its default and
                        // clears each of their slots through updateLiveDataRegistration.
                        cellDesignConfig = cellValue.getDesignConfig();
                    }
                    if ((dirtyFlags & 0x6000002L) != 0) {
                        LiveData<java.lang.Integer> cellDesignConfigUsedLabelColor = null;
                        if (cellDesignConfig != null) {
                            cellDesignConfigUsedLabelColor = cellDesignConfig.getUsedLabelColor();
                        }
                        updateLiveDataRegistration(1, cellDesignConfigUsedLabelColor);
                        cellDesignConfigUsedLabelColorValue = androidx.databinding.ViewDataBinding.safeUnbox(cellDesignConfigUsedLabelColor != null ? (java.lang.Integer) cellDesignConfigUsedLabelColor.getValue() : null);
                    }
                    if ((dirtyFlags & 0x6000004L) != 0) {
                        LiveData<java.lang.Integer> cellDesignConfigUsedDateColor = null;
                        if (cellDesignConfig != null) {
                            cellDesignConfigUsedDateColor = cellDesignConfig.getUsedDateColor();
                        }
                        updateLiveDataRegistration(2, cellDesignConfigUsedDateColor);
                        cellDesignConfigUsedDateColorValue = androidx.databinding.ViewDataBinding.safeUnbox(cellDesignConfigUsedDateColor != null ? (java.lang.Integer) cellDesignConfigUsedDateColor.getValue() : null);
                    }
                    if ((dirtyFlags & 0x6000080L) != 0) {
                        LiveData<java.lang.Integer> cellDesignConfigExpirationDateColor = null;
                        if (cellDesignConfig != null) {
                            cellDesignConfigExpirationDateColor = cellDesignConfig.getExpirationDateColor();
                        }
                        updateLiveDataRegistration(7, cellDesignConfigExpirationDateColor);
                        cellDesignConfigExpirationDateColorValue = androidx.databinding.ViewDataBinding.safeUnbox(cellDesignConfigExpirationDateColor != null ? (java.lang.Integer) cellDesignConfigExpirationDateColor.getValue() : null);
                    }
                    // Unlike the other colors, the title background color stays a boxed Integer
                    // until it is turned into a ColorDrawable in the write phase.
                    if ((dirtyFlags & 0x6000100L) != 0) {
                        LiveData<java.lang.Integer> cellDesignConfigTitleBackgroundColor = null;
                        if (cellDesignConfig != null) {
                            cellDesignConfigTitleBackgroundColor = cellDesignConfig.getTitleBackgroundColor();
                        }
                        updateLiveDataRegistration(8, cellDesignConfigTitleBackgroundColor);
                        if (cellDesignConfigTitleBackgroundColor != null) {
                            cellDesignConfigTitleBackgroundColorValue = (java.lang.Integer) cellDesignConfigTitleBackgroundColor.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x6000400L) != 0) {
                        LiveData<java.lang.Integer> cellDesignConfigExpirationLabelColor = null;
                        if (cellDesignConfig != null) {
                            cellDesignConfigExpirationLabelColor = cellDesignConfig.getExpirationLabelColor();
                        }
                        updateLiveDataRegistration(10, cellDesignConfigExpirationLabelColor);
                        cellDesignConfigExpirationLabelColorValue = androidx.databinding.ViewDataBinding.safeUnbox(cellDesignConfigExpirationLabelColor != null ? (java.lang.Integer) cellDesignConfigExpirationLabelColor.getValue() : null);
                    }
                    if ((dirtyFlags & 0x6004000L) != 0) {
                        LiveData<java.lang.Integer> cellDesignConfigRegistrationMessageColor = null;
                        if (cellDesignConfig != null) {
                            cellDesignConfigRegistrationMessageColor = cellDesignConfig.getRegistrationMessageColor();
                        }
                        updateLiveDataRegistration(14, cellDesignConfigRegistrationMessageColor);
                        cellDesignConfigRegistrationMessageColorValue = androidx.databinding.ViewDataBinding.safeUnbox(cellDesignConfigRegistrationMessageColor != null ? (java.lang.Integer) cellDesignConfigRegistrationMessageColor.getValue() : null);
                    }
                    if ((dirtyFlags & 0x6008000L) != 0) {
                        LiveData<java.lang.Integer> cellDesignConfigRegistrationLinkColor = null;
                        if (cellDesignConfig != null) {
                            cellDesignConfigRegistrationLinkColor = cellDesignConfig.getRegistrationLinkColor();
                        }
                        updateLiveDataRegistration(15, cellDesignConfigRegistrationLinkColor);
                        cellDesignConfigRegistrationLinkColorValue = androidx.databinding.ViewDataBinding.safeUnbox(cellDesignConfigRegistrationLinkColor != null ? (java.lang.Integer) cellDesignConfigRegistrationLinkColor.getValue() : null);
                    }
                    if ((dirtyFlags & 0x6010000L) != 0) {
                        LiveData<java.lang.Integer> cellDesignConfigTitleColor = null;
                        if (cellDesignConfig != null) {
                            cellDesignConfigTitleColor = cellDesignConfig.getTitleColor();
                        }
                        updateLiveDataRegistration(16, cellDesignConfigTitleColor);
                        cellDesignConfigTitleColorValue = androidx.databinding.ViewDataBinding.safeUnbox(cellDesignConfigTitleColor != null ? (java.lang.Integer) cellDesignConfigTitleColor.getValue() : null);
                    }
                    if ((dirtyFlags & 0x6400000L) != 0) {
                        LiveData<java.lang.Integer> cellDesignConfigTitleNoImageColor = null;
                        if (cellDesignConfig != null) {
                            cellDesignConfigTitleNoImageColor = cellDesignConfig.getTitleNoImageColor();
                        }
                        updateLiveDataRegistration(22, cellDesignConfigTitleNoImageColor);
                        cellDesignConfigTitleNoImageColorValue = androidx.databinding.ViewDataBinding.safeUnbox(cellDesignConfigTitleNoImageColor != null ? (java.lang.Integer) cellDesignConfigTitleNoImageColor.getValue() : null);
                    }
                    if ((dirtyFlags & 0x6800000L) != 0) {
                        LiveData<java.lang.Integer> cellDesignConfigRegistrationBackgroundColor = null;
                        if (cellDesignConfig != null) {
                            cellDesignConfigRegistrationBackgroundColor = cellDesignConfig.getRegistrationBackgroundColor();
                        }
                        updateLiveDataRegistration(23, cellDesignConfigRegistrationBackgroundColor);
                        cellDesignConfigRegistrationBackgroundColorValue = androidx.databinding.ViewDataBinding.safeUnbox(cellDesignConfigRegistrationBackgroundColor != null ? (java.lang.Integer) cellDesignConfigRegistrationBackgroundColor.getValue() : null);
                    }
                    // 0x7000000 is bit 24 plus bits 25 and 26. The mask color is also kept boxed
                    // here and unboxed only where it is applied.
                    if ((dirtyFlags & 0x7000000L) != 0) {
                        LiveData<java.lang.Integer> cellDesignConfigMaskColor = null;
                        if (cellDesignConfig != null) {
                            cellDesignConfigMaskColor = cellDesignConfig.getMaskColor();
                        }
                        updateLiveDataRegistration(24, cellDesignConfigMaskColor);
                        if (cellDesignConfigMaskColor != null) {
                            cellDesignConfigMaskColorValue = (java.lang.Integer) cellDesignConfigMaskColor.getValue();
                        }
                    }
                }
                if ((dirtyFlags & 0x6000800L) != 0) {
                    LiveData<java.lang.String> cellExpirationDateLabel = null;
                    if (cellValue != null) {
                        cellExpirationDateLabel = cellValue.getExpirationDateLabel();
                    }
                    updateLiveDataRegistration(11, cellExpirationDateLabel);
                    if (cellExpirationDateLabel != null) {
                        cellExpirationDateLabelValue = (java.lang.String) cellExpirationDateLabel.getValue();
                    }
                }
                if ((dirtyFlags & 0x6001000L) != 0) {
                    LiveData<java.lang.String> cellUsedDate = null;
                    if (cellValue != null) {
                        cellUsedDate = cellValue.getUsedDate();
                    }
                    updateLiveDataRegistration(12, cellUsedDate);
                    if (cellUsedDate != null) {
                        cellUsedDateValue = (java.lang.String) cellUsedDate.getValue();
                    }
                }
                if ((dirtyFlags & 0x6002000L) != 0) {
                    LiveData<java.lang.Integer> cellTextOnlyImageVisibility = null;
                    if (cellValue != null) {
                        cellTextOnlyImageVisibility = cellValue.getTextOnlyImageVisibility();
                    }
                    updateLiveDataRegistration(13, cellTextOnlyImageVisibility);
                    cellTextOnlyImageVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(cellTextOnlyImageVisibility != null ? (java.lang.Integer) cellTextOnlyImageVisibility.getValue() : null);
                }
                // The title is read once here and later written to two text views.
                if ((dirtyFlags & 0x6020000L) != 0) {
                    LiveData<java.lang.String> cellTitle = null;
                    if (cellValue != null) {
                        cellTitle = cellValue.getTitle();
                    }
                    updateLiveDataRegistration(17, cellTitle);
                    if (cellTitle != null) {
                        cellTitleValue = (java.lang.String) cellTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x6040000L) != 0) {
                    LiveData<java.lang.Integer> cellImageVisibility = null;
                    if (cellValue != null) {
                        cellImageVisibility = cellValue.getImageVisibility();
                    }
                    updateLiveDataRegistration(18, cellImageVisibility);
                    cellImageVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(cellImageVisibility != null ? (java.lang.Integer) cellImageVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x6080000L) != 0) {
                    LiveData<java.lang.Integer> cellRegistrationVisibility = null;
                    if (cellValue != null) {
                        cellRegistrationVisibility = cellValue.getRegistrationVisibility();
                    }
                    updateLiveDataRegistration(19, cellRegistrationVisibility);
                    cellRegistrationVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(cellRegistrationVisibility != null ? (java.lang.Integer) cellRegistrationVisibility.getValue() : null);
                }
                // The image URL uses slot 20, separate from the text-only image URL in slot 0.
                // Each of the two image views reloads only when its own bit is set.
                if ((dirtyFlags & 0x6100000L) != 0) {
                    LiveData<java.lang.String> cellImageUrl = null;
                    if (cellValue != null) {
                        cellImageUrl = cellValue.getImageUrl();
                    }
                    updateLiveDataRegistration(20, cellImageUrl);
                    if (cellImageUrl != null) {
                        cellImageUrlValue = (java.lang.String) cellImageUrl.getValue();
                    }
                }
                if ((dirtyFlags & 0x6200000L) != 0) {
                    LiveData<java.lang.String> cellUsedLabelText = null;
                    if (cellValue != null) {
                        cellUsedLabelText = cellValue.getUsedLabelText();
                    }
                    updateLiveDataRegistration(21, cellUsedLabelText);
                    if (cellUsedLabelText != null) {
                        cellUsedLabelTextValue = (java.lang.String) cellUsedLabelText.getValue();
                    }
                }
        }
        // This runs after all the reads. Bits 25 and 26 are the only triggers, because a LiveData
        // change never alters which cell the card click should reach.
        if ((dirtyFlags & 0x6000000L) != 0) {
            this.card.setOnClickListener(((android.view.View.OnClickListener) (cellOnCouponClickAndroidViewViewOnClickListener)));
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            // TextViewBindingAdapter receives the raw string, which may be null when the cell or the
            // LiveData is missing.
            TextViewBindingAdapter.setText(this.expirationDate, cellExpirationDateValue);
        }
        // The used pair takes the raw visibility and the expiration pair takes its opposite from
        // above, so the two pairs are never shown together.
        if ((dirtyFlags & 0x6000200L) != 0) {
            this.expirationDate.setVisibility(cellUsedVisibilityValueViewGONEViewVISIBLE);
            this.expirationDateLabel.setVisibility(cellUsedVisibilityValueViewGONEViewVISIBLE);
            this.expirationUsedDate.setVisibility(cellUsedVisibilityValue);
            this.expirationUsedLabel.setVisibility(cellUsedVisibilityValue);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.expirationDate, cellDesignConfigExpirationDateColorValue, null, null);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
            TextViewBindingAdapter.setText(this.expirationDateLabel, cellExpirationDateLabelValue);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.expirationDateLabel, cellDesignConfigExpirationLabelColorValue, null, null);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            TextViewBindingAdapter.setText(this.expirationUsedDate, cellUsedDateValue);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.expirationUsedDate, cellDesignConfigUsedDateColorValue, null, null);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            TextViewBindingAdapter.setText(this.expirationUsedLabel, cellUsedLabelTextValue);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.expirationUsedLabel, cellDesignConfigUsedLabelColorValue, null, null);
        }
        // Only the invalidate-all bit attaches these two callbacks. setCell does not need to
        // reattach them, since each click fetches mCell fresh.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.favorite.setOnClickListener(mCallback2);
            this.favoriteContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {
            this.favoriteContainer.setVisibility(cellFavoriteVisibilityValue);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            this.image.setVisibility(cellImageVisibilityValue);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.urlFitXY(this.image, cellImageUrlValue);
        }
        // Both views get the same string, and a null title passes straight through to the adapter.
        if ((dirtyFlags & 0x6020000L) != 0) {
            TextViewBindingAdapter.setText(this.imageTitle, cellTitleValue);
            TextViewBindingAdapter.setText(this.title, cellTitleValue);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.imageTitle, cellDesignConfigTitleNoImageColorValue, null, null);
        }
        // The text-only background image reloads only on its own URL bit (slot 0) or a cell or
        // full rebind.
        if ((dirtyFlags & 0x6000001L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.urlFitXY(this.imageTitleBackground, cellTextOnlyImageUrlValue);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            this.imageTitleContainer.setVisibility(cellTextOnlyImageVisibilityValue);
        }
        // The boxed mask color is unboxed here. A null color becomes 0.
        if ((dirtyFlags & 0x7000000L) != 0) {
            int cellDesignConfigMaskColorInt = androidx.databinding.ViewDataBinding.safeUnbox(cellDesignConfigMaskColorValue);
            // ColorDrawable(0) is fully transparent, so a missing mask color leaves the mask
            // untinted. Each rebind of this bit creates a new drawable.
            this.mask.setBackground(new android.graphics.drawable.ColorDrawable(cellDesignConfigMaskColorInt));
        }
        if ((dirtyFlags & 0x6080000L) != 0) {
            // This view is found by mapBindings rather than through the parent, yet it follows the
            // same rule: a null cell gives visibility 0, so it is shown.
            this.mboundView14.setVisibility(cellRegistrationVisibilityValue);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            this.registrationContainer.setVisibility(cellMaskVisibilityValue);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            // The unset default of 0 also gives the card a fully transparent background color.
            this.registrationContainer.setCardBackgroundColor(cellDesignConfigRegistrationBackgroundColorValue);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.registrationLink, cellDesignConfigRegistrationLinkColorValue, null, null);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.registrationMessage, cellDesignConfigRegistrationMessageColorValue, null, null);
        }
        // Same unboxing rule as the mask: a null title background color becomes 0.
        if ((dirtyFlags & 0x6000100L) != 0) {
            int cellDesignConfigTitleBackgroundColorInt = androidx.databinding.ViewDataBinding.safeUnbox(cellDesignConfigTitleBackgroundColorValue);
            // As with the mask, a new ColorDrawable replaces the title's background on each rebind
            // of bit 0x100.
            this.title.setBackground(new android.graphics.drawable.ColorDrawable(cellDesignConfigTitleBackgroundColorInt));
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            this.title.setVisibility(cellTitleVisibilityValue);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.title, cellDesignConfigTitleColorValue, null, null);
        }
    }

    /**
     * Receives clicks from both numbered callbacks: id 1 comes from favoriteContainer and id 2
     * from favorite. Both ids run the same onFavoriteClick. A click while no cell is set does
     * nothing, and an unknown id falls through the switch with no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                li.yapp.sdk.features.coupon.domain.YLCouponCell cell = mCell;
                boolean cellJavaLangObjectNull = false;
                cellJavaLangObjectNull = (cell) != (null);
                if (cellJavaLangObjectNull) {
                    cell.onFavoriteClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                li.yapp.sdk.features.coupon.domain.YLCouponCell cell = mCell;
                boolean cellJavaLangObjectNull = false;
                cellJavaLangObjectNull = (cell) != (null);
                if (cellJavaLangObjectNull) {
                    cell.onFavoriteClick();
                }
                break;
            }
        }
    }

    /**
     * Card click listener that hands the clicked view to the cell's onCouponClick. It is attached
     * only after setValue has received a non-null cell, so any click that reaches onClick through
     * the card has a cell to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public li.yapp.sdk.features.coupon.domain.YLCouponCell value;
        /**
         * Stores the cell and returns this, or returns null for a null cell. The caller then
         * attaches no listener instead of one that holds no cell.
         */
        public OnClickListenerImpl setValue(li.yapp.sdk.features.coupon.domain.YLCouponCell value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The cell is read when the click happens, so a later setValue on this same object
            // redirects the clicks of a listener that is already attached.
            this.value.onCouponClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
