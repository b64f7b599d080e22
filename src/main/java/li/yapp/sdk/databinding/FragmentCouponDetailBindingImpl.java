/*
 * Binds the coupon detail screen's views to a YLCouponDetailViewModel. It reads the view model's
 * couponData LiveData, the cell held in it, that cell's nested LiveData fields and its
 * DesignConfig colors, then pushes text, visibility, colors, backgrounds, elevation and alpha into
 * the views. Changes come in through setViewModel, invalidateAll and onFieldChange, which only set
 * bits in the shared mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the object lock, then re-reads and re-applies only the values whose masks
 * overlap them. Clicks on four views come back through _internalCallbackOnClick and are forwarded
 * to the view model.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchViewKt;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each of the four mCallback listeners, built with its own
 * source id, can route its click back into _internalCallbackOnClick on this same instance.
 */
public class FragmentCouponDetailBindingImpl extends FragmentCouponDetailBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids that carry no binding expression to slots 30 to 42 of the bindings
     * array, so mapBindings can store them after the views that do have expressions, which use
     * slots 0 to 29.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once in a static initializer before any instance exists, so every binding of this
        // layout shares the same id-to-slot map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.scroll, 30);
        sViewsWithIds.put(li.yapp.sdk.R.id.container, 31);
        sViewsWithIds.put(li.yapp.sdk.R.id.image_container, 32);
        sViewsWithIds.put(li.yapp.sdk.R.id.image_title_background, 33);
        sViewsWithIds.put(li.yapp.sdk.R.id.image_title_text, 34);
        sViewsWithIds.put(li.yapp.sdk.R.id.confirmation_container, 35);
        sViewsWithIds.put(li.yapp.sdk.R.id.confirmation_contents, 36);
        sViewsWithIds.put(li.yapp.sdk.R.id.confirmation_title_container, 37);
        sViewsWithIds.put(li.yapp.sdk.R.id.confirmation_not_use, 38);
        sViewsWithIds.put(li.yapp.sdk.R.id.code_container, 39);
        sViewsWithIds.put(li.yapp.sdk.R.id.web_link_buttons_container, 40);
        sViewsWithIds.put(li.yapp.sdk.R.id.information, 41);
        // composable_container takes slot 42, the last of the 43 slots the public constructor asks
        // mapBindings to fill, so a new id here needs a larger slot count too.
        sViewsWithIds.put(li.yapp.sdk.R.id.composable_container, 42);
    }
    // views
    @NonNull
    public final TextView mboundView27;
    // listeners
    public final OnClickListener mCallback131;
    /**
     * The digits in these field names do not match the source ids: mCallback131 is id 1,
     * mCallback132 is id 2, mCallback133 is id 3 and mCallback134 is id 4, as passed to the
     * OnClickListener constructor below and switched on in _internalCallbackOnClick.
     */
    public final OnClickListener mCallback133;
    public final OnClickListener mCallback134;
    public final OnClickListener mCallback132;

    /**
     * Public entry point: walks the inflated root once with mapBindings, collecting views into an
     * array of 43 slots, and hands that array to the private constructor.
     */
    public FragmentCouponDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to the view type the parent binding declares for that position, so
     * the slot numbers used here must stay in step with the layout and with sViewsWithIds, or a
     * cast fails at construction.
     */
    private FragmentCouponDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the parent is the number of local observable field ids, matching ids 0
        // to 11 that executeBindings hands to updateLiveDataRegistration and that onFieldChange
        // switches on.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[25]
            , (androidx.compose.ui.platform.ComposeView) bindings[39]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.compose.ui.platform.ComposeView) bindings[42]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (androidx.compose.ui.platform.ComposeView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) bindings[29]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ScrollView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[40]
            );
        // Clears the tag that each bound view carried in the layout so mapBindings could find it.
        // After this the tags are free for other use.
        this.barcode.setTag(null);
        this.codeImageDivider.setTag(null);
        this.confirmationDescription.setTag(null);
        this.confirmationNotice.setTag(null);
        this.confirmationTitle.setTag(null);
        this.confirmationUse.setTag(null);
        this.confirmationUseButtonText.setTag(null);
        this.countdownContainer.setTag(null);
        this.couponContainer.setTag(null);
        this.expirationContainer.setTag(null);
        this.expirationDate.setTag(null);
        this.expirationDateLabel.setTag(null);
        this.expirationUsedDate.setTag(null);
        this.expirationUsedLabel.setTag(null);
        this.favorite.setTag(null);
        this.favoriteContainer.setTag(null);
        this.image.setTag(null);
        this.imageTitle.setTag(null);
        this.imageTitleContainer.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Slot 27 is not passed to the parent constructor, so this class keeps that view in its
        // own field. executeBindings sets its visibility and text color through it.
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.restContainer.setTag(null);
        this.restLabel.setTag(null);
        this.restTime.setTag(null);
        this.startDateWaitText.setTag(null);
        this.title.setTag(null);
        this.useButton.setTag(null);
        this.useButtonText.setTag(null);
        this.useContainer.setTag(null);
        this.useCouponButtonText.setTag(null);
        // Links the root view back to this binding object so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // listeners
        mCallback131 = new OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on.
        // executeBindings wires id 1 to useButton, 2 to confirmationUse, 3 to barcode and 4 to
        // favorite.
        mCallback133 = new OnClickListener(this, 3);
        mCallback134 = new OnClickListener(this, 4);
        mCallback132 = new OnClickListener(this, 2);
        // Sets only bit 0x2000 and schedules the first bind. That pass installs the click
        // listeners and reads every value, so views get zeros and nulls until a view model is set.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x2000 alone rather than OR-ing it in. That bit is inside every
     * mask in executeBindings, so the next pass re-reads and re-applies all values and also
     * re-installs the click listeners, which no other bit does.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setViewModel, onFieldChange and executeBindings also
        // change under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The rebind is only requested here, outside the lock. The view work happens later in
        // executeBindings.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, that is between a change notice and the
     * next executeBindings, which zeroes the bits.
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
     * Accepts only BR.viewModel. Any other id leaves the state unchanged and returns false so the
     * caller knows this layout has no such variable. An object of another type passed under
     * BR.viewModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then marks bit 0x1000. Every value mask in executeBindings includes
     * that bit (0x3010, 0x3011, 0x3c10 and the rest), so the next pass fetches couponData from the
     * new model and re-registers every LiveData observer. Bit 0x2000 is not set, so the listeners
     * stay as they are, and they already read mViewModel at click time. With null, the next pass
     * unregisters the observers and binds default values.
     */
    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding's viewModel property about the change before the rebind
        // is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs when a LiveData registered under localFieldId emits. The id is the first argument given
     * to updateLiveDataRegistration in executeBindings, and each handler marks bit 1<<id. For
     * example id 2 (countdownRemain) marks 0x4 and id 10 marks 0x400. An unknown id returns false,
     * meaning nothing was marked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponDataUsedDate((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponDataExpirationDate((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCouponDataCountdownRemain((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCouponDataUsedLabelText((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCouponData((MutableLiveData<li.yapp.sdk.features.coupon.domain.YLCouponDetailCell>) object, fieldId);
            case 5 :
                return onChangeViewModelCouponDataUseButtonElevation((MutableLiveData<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeViewModelCouponDataStartDateWaitTextVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelCouponDataUseButtonAlpha((MutableLiveData<java.lang.Float>) object, fieldId);
            case 8 :
                return onChangeViewModelCouponDataUseButtonVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelCouponDataExpirationContainerVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelCouponDataCountdownTimeColor((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelCouponDataExpirationDateColor((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A change counts only when fieldId is BR._all, which is what a LiveData notice reports. Any
     * other fieldId leaves the flags as they are and returns false. Returning true tells the
     * caller that a rebind is needed.
     */
    private boolean onChangeViewModelCouponDataUsedDate(MutableLiveData<java.lang.String> ViewModelCouponDataUsedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataExpirationDate(MutableLiveData<java.lang.String> ViewModelCouponDataExpirationDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataCountdownRemain(MutableLiveData<java.lang.String> ViewModelCouponDataCountdownRemain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataUsedLabelText(MutableLiveData<java.lang.String> ViewModelCouponDataUsedLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is part of every read mask in executeBindings, because every nested LiveData is
     * fetched from the cell. A new cell therefore re-reads all plain cell fields and re-registers
     * every nested observer, not just this one.
     */
    private boolean onChangeViewModelCouponData(MutableLiveData<li.yapp.sdk.features.coupon.domain.YLCouponDetailCell> ViewModelCouponData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears only in mask 0x3030, so an elevation post leads to one setCardElevation
     * call on useContainer and nothing else.
     */
    private boolean onChangeViewModelCouponDataUseButtonElevation(MutableLiveData<java.lang.Float> ViewModelCouponDataUseButtonElevation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataStartDateWaitTextVisibility(MutableLiveData<java.lang.Integer> ViewModelCouponDataStartDateWaitTextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataUseButtonAlpha(MutableLiveData<java.lang.Float> ViewModelCouponDataUseButtonAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataUseButtonVisibility(MutableLiveData<java.lang.Integer> ViewModelCouponDataUseButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDataExpirationContainerVisibility(MutableLiveData<java.lang.Integer> ViewModelCouponDataExpirationContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is in both 0x3c10, which fetches designConfig, and 0x3410, which reads this color.
     * A new color value only rewrites the restLabel and restTime text colors.
     */
    private boolean onChangeViewModelCouponDataCountdownTimeColor(MutableLiveData<java.lang.Integer> ViewModelCouponDataCountdownTimeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 works like 0x400 but through mask 0x3810, and it only rewrites the expirationDate
     * text color.
     */
    private boolean onChangeViewModelCouponDataExpirationDateColor(MutableLiveData<java.lang.Integer> ViewModelCouponDataExpirationDateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each value is read under a mask and written to its views under the same mask. A value whose
     * read block is skipped keeps its default, but it is never applied, because the matching write
     * block is skipped as well.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a LiveData post that lands while
        // views are being updated sets fresh bits and triggers another pass, instead of being
        // wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once into a local so a setViewModel from another thread cannot swap the
        // model in the middle of the pass.
        YLCouponDetailViewModel viewModel = mViewModel;
        // These defaults are what the views get when the view model, couponData or its cell is
        // null: visibilities become 0 (View.VISIBLE), background colors become a fully transparent
        // ColorDrawable(0), floats become 0.0F and texts are set from null.
        int viewModelCouponDataExpirationContainerVisibilityGetValue = 0;
        int viewModelCouponDataUseButtonVisibilityGetValue = 0;
        float viewModelCouponDataUseButtonElevationGetValue = 0.0F;
        java.lang.String viewModelCouponDataExpirationDateGetValue = null;
        java.lang.String viewModelCouponDataUsedDateGetValue = null;
        int viewModelCouponDataFavoriteVisibility = 0;
        int viewModelCouponDataDesignConfigExpirationDateColorGetValue = 0;
        int viewModelCouponDataStartDateWaitTextVisibilityGetValue = 0;
        float viewModelCouponDataUseButtonAlphaGetValue = 0.0F;
        int viewModelCouponDataTextOnlyImageVisibility = 0;
        int viewModelCouponDataImageVisibility = 0;
        java.lang.String viewModelCouponDataBarcodeImageUrl = null;
        int viewModelCouponDataDividerVisibility = 0;
        java.lang.String viewModelCouponDataConfirmationTitle = null;
        int viewModelCouponDataCountdownRemainVisibility = 0;
        int viewModelCouponDataTitleVisibility = 0;
        java.lang.String viewModelCouponDataConfirmationSubTitle = null;
        java.lang.String viewModelCouponDataConfirmationMessage = null;
        int viewModelCouponDataBarcodeVisibility = 0;
        int viewModelCouponDataUsedLabelVisibility = 0;
        int viewModelCouponDataExpirationLabelVisibility = 0;
        int viewModelCouponDataCouponCodeTextVisibility = 0;
        int viewModelCouponDataDesignConfigTitleBackgroundColor = 0;
        int viewModelCouponDataDesignConfigContainerBackgroundColor = 0;
        int viewModelCouponDataDesignConfigTitleColor = 0;
        int viewModelCouponDataDesignConfigUseButtonTextColor = 0;
        int viewModelCouponDataDesignConfigTitleNoImageColor = 0;
        int viewModelCouponDataDesignConfigStartDateWaitTextColor = 0;
        int viewModelCouponDataDesignConfigUseButtonBackgroundColor = 0;
        int viewModelCouponDataDesignConfigUsedLabelColor = 0;
        int viewModelCouponDataDesignConfigConfirmationTextColor = 0;
        int viewModelCouponDataDesignConfigCountdownCouponCodeColor = 0;
        int viewModelCouponDataDesignConfigUsedDateColor = 0;
        java.lang.String viewModelCouponDataUsedLabelTextGetValue = null;
        int viewModelCouponDataExpirationDateVisibility = 0;
        int viewModelCouponDataDesignConfigConfirmationNoticeColor = 0;
        int viewModelCouponDataDesignConfigExpirationLabelColor = 0;
        java.lang.String viewModelCouponDataCountdownRemainGetValue = null;
        java.lang.String viewModelCouponDataUseButtonText = null;
        java.lang.String viewModelCouponDataExpirationLabel = null;
        int viewModelCouponDataUsedDateVisibility = 0;
        int viewModelCouponDataDesignConfigExpirationBackgroundColor = 0;
        int viewModelCouponDataCountdownContainerVisibility = 0;
        java.lang.String viewModelCouponDataTitle = null;
        int viewModelCouponDataDesignConfigCountdownTimeColorGetValue = 0;

        // 0x3fff covers bits 0 to 13, every flag in use, so any dirty bit at all enters the read
        // section.
        if ((dirtyFlags & 0x3fffL) != 0) {
            LiveData viewModelCouponData = null;
            YLCouponDetailCell viewModelCouponDataGetValue = null;

            if (viewModel != null) {
                // read viewModel.couponData
                viewModelCouponData = viewModel.getCouponData();
            }
            // Registers couponData under id 4 on every pass that reaches here. A different
            // LiveData instance replaces the old observer, and null, when there is no view model,
            // drops it.
            updateLiveDataRegistration(4, viewModelCouponData);

            // The LiveData may exist but hold no cell yet. The cell stays null, every nested read
            // below then yields null, and the defaults are bound.
            if (viewModelCouponData != null) {
                // read viewModel.couponData.getValue()
                viewModelCouponDataGetValue = (YLCouponDetailCell) viewModelCouponData.getValue();
            }

            // 0x3010 is invalidateAll, viewModel and couponData together. The cell's plain fields
            // are re-read only when the cell itself may have changed, not when one of its nested
            // LiveData emits.
            if ((dirtyFlags & 0x3010L) != 0) {
                int countdownRemainVisibility = 0;
                int countdownContainerVisibility = 0;

                if (viewModelCouponDataGetValue != null) {
                    viewModelCouponDataFavoriteVisibility = viewModelCouponDataGetValue.getFavoriteVisibility();
                    viewModelCouponDataTextOnlyImageVisibility = viewModelCouponDataGetValue.getTextOnlyImageVisibility();
                    viewModelCouponDataExpirationLabel = viewModelCouponDataGetValue.getExpirationLabel();
                    viewModelCouponDataExpirationDateVisibility = viewModelCouponDataGetValue.getExpirationDateVisibility();
                    viewModelCouponDataImageVisibility = viewModelCouponDataGetValue.getImageVisibility();
                    viewModelCouponDataUseButtonText = viewModelCouponDataGetValue.getUseButtonText();
                    viewModelCouponDataBarcodeImageUrl = viewModelCouponDataGetValue.getBarcodeImageUrl();
                    viewModelCouponDataDividerVisibility = viewModelCouponDataGetValue.getDividerVisibility();
                    viewModelCouponDataConfirmationTitle = viewModelCouponDataGetValue.getConfirmationTitle();
                    countdownRemainVisibility = viewModelCouponDataGetValue.getCountdownRemainVisibility();
                    countdownContainerVisibility = viewModelCouponDataGetValue.getCountdownContainerVisibility();
                    viewModelCouponDataUsedDateVisibility = viewModelCouponDataGetValue.getUsedDateVisibility();
                    viewModelCouponDataTitle = viewModelCouponDataGetValue.getTitle();
                    viewModelCouponDataTitleVisibility = viewModelCouponDataGetValue.getTitleVisibility();
                    viewModelCouponDataConfirmationSubTitle = viewModelCouponDataGetValue.getConfirmationSubTitle();
                    viewModelCouponDataConfirmationMessage = viewModelCouponDataGetValue.getConfirmationMessage();
                    viewModelCouponDataBarcodeVisibility = viewModelCouponDataGetValue.getBarcodeVisibility();
                    viewModelCouponDataUsedLabelVisibility = viewModelCouponDataGetValue.getUsedLabelVisibility();
                    viewModelCouponDataExpirationLabelVisibility = viewModelCouponDataGetValue.getExpirationLabelVisibility();
                    viewModelCouponDataCouponCodeTextVisibility = viewModelCouponDataGetValue.getCouponCodeTextVisibility();
                }
                // safeUnbox of a boxed int returns that int unchanged. Both values stay 0 when the
                // cell is null.
                viewModelCouponDataCountdownRemainVisibility = ViewDataBinding.safeUnbox(Integer.valueOf(countdownRemainVisibility));
                viewModelCouponDataCountdownContainerVisibility = ViewDataBinding.safeUnbox(Integer.valueOf(countdownContainerVisibility));
            }
            // 0x3011 adds bit 0 to the cell-level bits. A usedDate post alone sets 0x1: it skips
            // the 0x3010 block above and enters only this read and the matching write of
            // expirationUsedDate's text.
            if ((dirtyFlags & 0x3011L) != 0) {
                LiveData viewModelCouponDataUsedDate = null;
                if (viewModelCouponDataGetValue != null) {
                    // read viewModel.couponData.getValue().usedDate
                    viewModelCouponDataUsedDate = viewModelCouponDataGetValue.getUsedDate();
                }
                // Re-registers id 0 with the LiveData of the current cell. After couponData posts
                // a new cell, the observer moves to the new cell's usedDate, so its posts keep
                // reaching onFieldChange; with a null cell the registration is dropped.
                updateLiveDataRegistration(0, viewModelCouponDataUsedDate);
                if (viewModelCouponDataUsedDate != null) {
                    viewModelCouponDataUsedDateGetValue = (java.lang.String) viewModelCouponDataUsedDate.getValue();
                }
            }
            // 0x3012 pairs bit 1 with the cell-level bits. It guards both this read and the
            // expirationDate text write further down.
            if ((dirtyFlags & 0x3012L) != 0) {
                LiveData viewModelCouponDataExpirationDate = null;
                if (viewModelCouponDataGetValue != null) {
                    // read viewModel.couponData.getValue().expirationDate
                    viewModelCouponDataExpirationDate = viewModelCouponDataGetValue.getExpirationDate();
                }
                updateLiveDataRegistration(1, viewModelCouponDataExpirationDate);
                if (viewModelCouponDataExpirationDate != null) {
                    viewModelCouponDataExpirationDateGetValue = (java.lang.String) viewModelCouponDataExpirationDate.getValue();
                }
            }
            // 0x3c10 is 0x3010 plus bits 10 and 11. designConfig is fetched when the cell changed
            // or when either of its two color LiveData emitted, since both nested reads below
            // start from it.
            if ((dirtyFlags & 0x3c10L) != 0) {
                YLCouponDetailCell.DesignConfig viewModelCouponDataDesignConfig = null;
                if (viewModelCouponDataGetValue != null) {
                    // read viewModel.couponData.getValue().designConfig
                    viewModelCouponDataDesignConfig = viewModelCouponDataGetValue.getDesignConfig();
                }
                // The fixed colors are copied only on cell-level changes. When only bit 10 or 11
                // is set they stay 0, but they are not applied either, because the write block
                // uses the same 0x3010 mask.
                if ((dirtyFlags & 0x3010L) != 0 && viewModelCouponDataDesignConfig != null) {
                    viewModelCouponDataDesignConfigUsedDateColor = viewModelCouponDataDesignConfig.getUsedDateColor();
                    viewModelCouponDataDesignConfigExpirationBackgroundColor = viewModelCouponDataDesignConfig.getExpirationBackgroundColor();
                    viewModelCouponDataDesignConfigTitleBackgroundColor = viewModelCouponDataDesignConfig.getTitleBackgroundColor();
                    viewModelCouponDataDesignConfigContainerBackgroundColor = viewModelCouponDataDesignConfig.getContainerBackgroundColor();
                    viewModelCouponDataDesignConfigTitleColor = viewModelCouponDataDesignConfig.getTitleColor();
                    viewModelCouponDataDesignConfigUseButtonTextColor = viewModelCouponDataDesignConfig.getUseButtonTextColor();
                    viewModelCouponDataDesignConfigConfirmationNoticeColor = viewModelCouponDataDesignConfig.getConfirmationNoticeColor();
                    viewModelCouponDataDesignConfigTitleNoImageColor = viewModelCouponDataDesignConfig.getTitleNoImageColor();
                    viewModelCouponDataDesignConfigStartDateWaitTextColor = viewModelCouponDataDesignConfig.getStartDateWaitTextColor();
                    viewModelCouponDataDesignConfigUseButtonBackgroundColor = viewModelCouponDataDesignConfig.getUseButtonBackgroundColor();
                    viewModelCouponDataDesignConfigUsedLabelColor = viewModelCouponDataDesignConfig.getUsedLabelColor();
                    viewModelCouponDataDesignConfigExpirationLabelColor = viewModelCouponDataDesignConfig.getExpirationLabelColor();
                    viewModelCouponDataDesignConfigConfirmationTextColor = viewModelCouponDataDesignConfig.getConfirmationTextColor();
                    viewModelCouponDataDesignConfigCountdownCouponCodeColor = viewModelCouponDataDesignConfig.getCountdownCouponCodeColor();
                }
                if ((dirtyFlags & 0x3410L) != 0) {
                    LiveData viewModelCouponDataDesignConfigCountdownTimeColor = null;
                    if (viewModelCouponDataDesignConfig != null) {
                        // read viewModel.couponData.getValue().designConfig.countdownTimeColor
                        viewModelCouponDataDesignConfigCountdownTimeColor = viewModelCouponDataDesignConfig.getCountdownTimeColor();
                    }
                    // With a null designConfig this registers null under id 10, dropping any
                    // earlier observer of the countdown color.
                    updateLiveDataRegistration(10, viewModelCouponDataDesignConfigCountdownTimeColor);
                    // safeUnbox turns a missing LiveData or a null Integer into 0, so the color
                    // adapter always receives an int.
                    viewModelCouponDataDesignConfigCountdownTimeColorGetValue = ViewDataBinding.safeUnbox(viewModelCouponDataDesignConfigCountdownTimeColor != null
                            ? (java.lang.Integer) viewModelCouponDataDesignConfigCountdownTimeColor.getValue() : null);
                }
                if ((dirtyFlags & 0x3810L) != 0) {
                    LiveData viewModelCouponDataDesignConfigExpirationDateColor = null;
                    if (viewModelCouponDataDesignConfig != null) {
                        // read viewModel.couponData.getValue().designConfig.expirationDateColor
                        viewModelCouponDataDesignConfigExpirationDateColor = viewModelCouponDataDesignConfig.getExpirationDateColor();
                    }
                    updateLiveDataRegistration(11, viewModelCouponDataDesignConfigExpirationDateColor);
                    // Same pattern as id 10. A null LiveData or a null value gives color 0 for
                    // expirationDate's text.
                    viewModelCouponDataDesignConfigExpirationDateColorGetValue = ViewDataBinding.safeUnbox(viewModelCouponDataDesignConfigExpirationDateColor != null
                            ? (java.lang.Integer) viewModelCouponDataDesignConfigExpirationDateColor.getValue() : null);
                }
            }
            // Worked example: countdownRemain posts, onFieldChange marks 0x4, and dirtyFlags is
            // 0x4. 0x3fff passes, 0x3010 (0x4 & 0x3010 = 0) fails, and 0x3014 passes. Only this
            // read runs, and only restTime's text is written below.
            if ((dirtyFlags & 0x3014L) != 0) {
                LiveData viewModelCouponDataCountdownRemain = null;
                if (viewModelCouponDataGetValue != null) {
                    // read viewModel.couponData.getValue().countdownRemain
                    viewModelCouponDataCountdownRemain = viewModelCouponDataGetValue.getCountdownRemain();
                }
                updateLiveDataRegistration(2, viewModelCouponDataCountdownRemain);
                if (viewModelCouponDataCountdownRemain != null) {
                    viewModelCouponDataCountdownRemainGetValue = (java.lang.String) viewModelCouponDataCountdownRemain.getValue();
                }
            }
            // 0x3018 adds bit 3, so a usedLabelText post updates only expirationUsedLabel's text
            // and leaves its visibility and color, set under 0x3010, alone.
            if ((dirtyFlags & 0x3018L) != 0) {
                LiveData viewModelCouponDataUsedLabelText = null;
                if (viewModelCouponDataGetValue != null) {
                    // read viewModel.couponData.getValue().usedLabelText
                    viewModelCouponDataUsedLabelText = viewModelCouponDataGetValue.getUsedLabelText();
                }
                updateLiveDataRegistration(3, viewModelCouponDataUsedLabelText);
                if (viewModelCouponDataUsedLabelText != null) {
                    viewModelCouponDataUsedLabelTextGetValue = (java.lang.String) viewModelCouponDataUsedLabelText.getValue();
                }
            }
            // 0x3030 adds bit 5 for useButtonElevation. The result is 0.0F when the LiveData or
            // its value is null.
            if ((dirtyFlags & 0x3030L) != 0) {
                LiveData viewModelCouponDataUseButtonElevation = null;
                if (viewModelCouponDataGetValue != null) {
                    // read viewModel.couponData.getValue().useButtonElevation
                    viewModelCouponDataUseButtonElevation = viewModelCouponDataGetValue.getUseButtonElevation();
                }
                updateLiveDataRegistration(5, viewModelCouponDataUseButtonElevation);
                viewModelCouponDataUseButtonElevationGetValue = ViewDataBinding.safeUnbox(viewModelCouponDataUseButtonElevation != null
                        ? (java.lang.Float) viewModelCouponDataUseButtonElevation.getValue() : null);
            }
            // 0x3050 adds bit 6. startDateWaitText's visibility comes from this LiveData, while
            // its text color comes from designConfig under 0x3010.
            if ((dirtyFlags & 0x3050L) != 0) {
                LiveData viewModelCouponDataStartDateWaitTextVisibility = null;
                if (viewModelCouponDataGetValue != null) {
                    // read viewModel.couponData.getValue().startDateWaitTextVisibility
                    viewModelCouponDataStartDateWaitTextVisibility = viewModelCouponDataGetValue.getStartDateWaitTextVisibility();
                }
                updateLiveDataRegistration(6, viewModelCouponDataStartDateWaitTextVisibility);
                viewModelCouponDataStartDateWaitTextVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelCouponDataStartDateWaitTextVisibility != null
                        ? (java.lang.Integer) viewModelCouponDataStartDateWaitTextVisibility.getValue() : null);
            }
            // 0x3090 adds bit 7 for useButtonAlpha, defaulting to 0.0F when missing.
            if ((dirtyFlags & 0x3090L) != 0) {
                LiveData viewModelCouponDataUseButtonAlpha = null;
                if (viewModelCouponDataGetValue != null) {
                    // read viewModel.couponData.getValue().useButtonAlpha
                    viewModelCouponDataUseButtonAlpha = viewModelCouponDataGetValue.getUseButtonAlpha();
                }
                updateLiveDataRegistration(7, viewModelCouponDataUseButtonAlpha);
                viewModelCouponDataUseButtonAlphaGetValue = ViewDataBinding.safeUnbox(viewModelCouponDataUseButtonAlpha != null
                        ? (java.lang.Float) viewModelCouponDataUseButtonAlpha.getValue() : null);
            }
            // 0x3110 adds bit 8. This value drives couponContainer's visibility, not useButton's.
            if ((dirtyFlags & 0x3110L) != 0) {
                LiveData viewModelCouponDataUseButtonVisibility = null;
                if (viewModelCouponDataGetValue != null) {
                    // read viewModel.couponData.getValue().useButtonVisibility
                    viewModelCouponDataUseButtonVisibility = viewModelCouponDataGetValue.getUseButtonVisibility();
                }
                updateLiveDataRegistration(8, viewModelCouponDataUseButtonVisibility);
                viewModelCouponDataUseButtonVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelCouponDataUseButtonVisibility != null
                        ? (java.lang.Integer) viewModelCouponDataUseButtonVisibility.getValue() : null);
            }
            // 0x3210 adds bit 9 for the expiration container's visibility, which defaults to 0
            // (View.VISIBLE) when the LiveData or its value is null.
            if ((dirtyFlags & 0x3210L) != 0) {
                LiveData viewModelCouponDataExpirationContainerVisibility = null;
                if (viewModelCouponDataGetValue != null) {
                    // read viewModel.couponData.getValue().expirationContainerVisibility
                    viewModelCouponDataExpirationContainerVisibility = viewModelCouponDataGetValue.getExpirationContainerVisibility();
                }
                updateLiveDataRegistration(9, viewModelCouponDataExpirationContainerVisibility);
                viewModelCouponDataExpirationContainerVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelCouponDataExpirationContainerVisibility != null
                        ? (java.lang.Integer) viewModelCouponDataExpirationContainerVisibility.getValue() : null);
            }
        }
        // Listeners are set only under bit 0x2000, which only invalidateAll sets. They look up
        // mViewModel when clicked, so a later setViewModel needs no new listeners.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.barcode.setOnClickListener(mCallback133);
            this.confirmationUse.setOnClickListener(mCallback132);
            // favorite gets its click callback through
            // YLLottieSwitchViewKt.setOnClickAnimationListener rather than a plain
            // setOnClickListener.
            YLLottieSwitchViewKt.setOnClickAnimationListener(this.favorite, mCallback134);
            this.useButton.setOnClickListener(mCallback131);
        }
        // Applies every plain cell field and fixed designConfig color read in the 0x3010 block.
        // All of these are rewritten together whenever the cell, the view model or everything is
        // invalidated.
        if ((dirtyFlags & 0x3010L) != 0) {
            this.barcode.setVisibility(viewModelCouponDataBarcodeVisibility);
            ImageViewBindingAdapterKt.urlFitXY(this.barcode, viewModelCouponDataBarcodeImageUrl);
            this.codeImageDivider.setVisibility(viewModelCouponDataDividerVisibility);
            // androidx's TextViewBindingAdapter.setText skips the TextView update when the new
            // text equals the current one, so rewriting unchanged texts here costs little.
            TextViewBindingAdapter.setText(this.confirmationDescription, viewModelCouponDataConfirmationMessage);
            TextViewBindingAdapterKt.setTextColor(this.confirmationDescription, viewModelCouponDataDesignConfigConfirmationTextColor, null, null);
            TextViewBindingAdapter.setText(this.confirmationNotice, viewModelCouponDataConfirmationTitle);
            TextViewBindingAdapterKt.setTextColor(this.confirmationNotice, viewModelCouponDataDesignConfigConfirmationTextColor, null, null);
            TextViewBindingAdapter.setText(this.confirmationTitle, viewModelCouponDataConfirmationSubTitle);
            TextViewBindingAdapterKt.setTextColor(this.confirmationTitle, viewModelCouponDataDesignConfigConfirmationNoticeColor, null, null);
            this.confirmationUse.setCardBackgroundColor(viewModelCouponDataDesignConfigUseButtonBackgroundColor);
            // The same useButtonText value is also written to useButtonText and
            // useCouponButtonText below, so all three views always show one shared label.
            TextViewBindingAdapter.setText(this.confirmationUseButtonText, viewModelCouponDataUseButtonText);
            TextViewBindingAdapterKt.setTextColor(this.confirmationUseButtonText, viewModelCouponDataDesignConfigUseButtonTextColor, null, null);
            // countdownContainer and restContainer take their visibility from two separate cell
            // fields, so each can be hidden on its own.
            this.countdownContainer.setVisibility(viewModelCouponDataCountdownContainerVisibility);
            // A new ColorDrawable is built for each view on every cell-level pass.
            // couponContainer's visibility, though, is set separately from the useButtonVisibility
            // LiveData under 0x3110.
            this.couponContainer.setBackground(new ColorDrawable(viewModelCouponDataDesignConfigExpirationBackgroundColor));
            this.expirationContainer.setBackground(new ColorDrawable(viewModelCouponDataDesignConfigExpirationBackgroundColor));
            this.expirationDate.setVisibility(viewModelCouponDataExpirationDateVisibility);
            TextViewBindingAdapter.setText(this.expirationDateLabel, viewModelCouponDataExpirationLabel);
            this.expirationDateLabel.setVisibility(viewModelCouponDataExpirationLabelVisibility);
            TextViewBindingAdapterKt.setTextColor(this.expirationDateLabel, viewModelCouponDataDesignConfigExpirationLabelColor, null, null);
            this.expirationUsedDate.setVisibility(viewModelCouponDataUsedDateVisibility);
            TextViewBindingAdapterKt.setTextColor(this.expirationUsedDate, viewModelCouponDataDesignConfigUsedDateColor, null, null);
            this.expirationUsedLabel.setVisibility(viewModelCouponDataUsedLabelVisibility);
            TextViewBindingAdapterKt.setTextColor(this.expirationUsedLabel, viewModelCouponDataDesignConfigUsedLabelColor, null, null);
            this.favoriteContainer.setVisibility(viewModelCouponDataFavoriteVisibility);
            this.image.setVisibility(viewModelCouponDataImageVisibility);
            // The cell title goes to both imageTitle and title, each with its own designConfig
            // text color.
            TextViewBindingAdapter.setText(this.imageTitle, viewModelCouponDataTitle);
            TextViewBindingAdapterKt.setTextColor(this.imageTitle, viewModelCouponDataDesignConfigTitleNoImageColor, null, null);
            this.imageTitleContainer.setVisibility(viewModelCouponDataTextOnlyImageVisibility);
            // Slot 27's view, stored only in this class, gets the couponCodeText visibility and
            // the countdown coupon code color.
            this.mboundView27.setVisibility(viewModelCouponDataCouponCodeTextVisibility);
            TextViewBindingAdapterKt.setTextColor(this.mboundView27, viewModelCouponDataDesignConfigCountdownCouponCodeColor, null, null);
            this.restContainer.setVisibility(viewModelCouponDataCountdownRemainVisibility);
            TextViewBindingAdapterKt.setTextColor(this.startDateWaitText, viewModelCouponDataDesignConfigStartDateWaitTextColor, null, null);
            this.title.setBackground(new ColorDrawable(viewModelCouponDataDesignConfigTitleBackgroundColor));
            TextViewBindingAdapter.setText(this.title, viewModelCouponDataTitle);
            this.title.setVisibility(viewModelCouponDataTitleVisibility);
            TextViewBindingAdapterKt.setTextColor(this.title, viewModelCouponDataDesignConfigTitleColor, null, null);
            // useButton and useContainer are cards, so their colors go through
            // setCardBackgroundColor rather than a drawable.
            this.useButton.setCardBackgroundColor(viewModelCouponDataDesignConfigUseButtonBackgroundColor);
            TextViewBindingAdapter.setText(this.useButtonText, viewModelCouponDataUseButtonText);
            TextViewBindingAdapterKt.setTextColor(this.useButtonText, viewModelCouponDataDesignConfigUseButtonTextColor, null, null);
            this.useContainer.setCardBackgroundColor(viewModelCouponDataDesignConfigContainerBackgroundColor);
            TextViewBindingAdapter.setText(this.useCouponButtonText, viewModelCouponDataUseButtonText);
            TextViewBindingAdapterKt.setTextColor(this.useCouponButtonText, viewModelCouponDataDesignConfigUseButtonTextColor, null, null);
        }
        // Written only when bit 8 or a cell-level bit is set, so a useButtonVisibility post
        // changes couponContainer without touching any other view.
        if ((dirtyFlags & 0x3110L) != 0) {
            this.couponContainer.setVisibility(viewModelCouponDataUseButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3210L) != 0) {
            this.expirationContainer.setVisibility(viewModelCouponDataExpirationContainerVisibilityGetValue);
        }
        // expirationDate's text (bit 1) and text color (bit 11) come from two different LiveData,
        // so either one can change without the other being rewritten.
        if ((dirtyFlags & 0x3012L) != 0) {
            TextViewBindingAdapter.setText(this.expirationDate, viewModelCouponDataExpirationDateGetValue);
        }
        if ((dirtyFlags & 0x3810L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.expirationDate, viewModelCouponDataDesignConfigExpirationDateColorGetValue, null, null);
        }
        // The usedDate text write follows its own bit 0, separate from the visibility and color
        // set in the cell-level block.
        if ((dirtyFlags & 0x3011L) != 0) {
            TextViewBindingAdapter.setText(this.expirationUsedDate, viewModelCouponDataUsedDateGetValue);
        }
        if ((dirtyFlags & 0x3018L) != 0) {
            TextViewBindingAdapter.setText(this.expirationUsedLabel, viewModelCouponDataUsedLabelTextGetValue);
        }
        // restLabel and restTime share the single countdownTimeColor value, so both change color
        // together.
        if ((dirtyFlags & 0x3410L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.restLabel, viewModelCouponDataDesignConfigCountdownTimeColorGetValue, null, null);
            TextViewBindingAdapterKt.setTextColor(this.restTime, viewModelCouponDataDesignConfigCountdownTimeColorGetValue, null, null);
        }
        // restTime's text is the only write tied to bit 2. This is the end of the countdownRemain
        // example above.
        if ((dirtyFlags & 0x3014L) != 0) {
            TextViewBindingAdapter.setText(this.restTime, viewModelCouponDataCountdownRemainGetValue);
        }
        if ((dirtyFlags & 0x3050L) != 0) {
            this.startDateWaitText.setVisibility(viewModelCouponDataStartDateWaitTextVisibilityGetValue);
        }
        // View.setAlpha exists only from API 11, so on older builds this step is skipped and
        // useContainer keeps its alpha.
        if ((dirtyFlags & 0x3090L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.useContainer.setAlpha(viewModelCouponDataUseButtonAlphaGetValue);
        }
        // Elevation is written even when its LiveData is missing, in which case the card gets
        // 0.0F.
        if ((dirtyFlags & 0x3030L) != 0) {
            this.useContainer.setCardElevation(viewModelCouponDataUseButtonElevationGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Each case reads
        // mViewModel once and forwards the click only when a view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that lands before setViewModel, or after it was set to null, does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1, from useButton, starts the use action in the view model.
                    viewModel.onUseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 comes from the confirmationUse card but calls the same
                    // onUseClick as id 1, so both paths trigger one action.
                    viewModel.onUseClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 3 comes from the barcode image view.
                    viewModel.onBarcodeClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 4 comes from the favorite switch, through the animation listener
                    // set with YLLottieSwitchViewKt.
                    viewModel.onFavoriteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.couponData.usedDate
        flag 1 (0x2L): viewModel.couponData.expirationDate
        flag 2 (0x4L): viewModel.couponData.countdownRemain
        flag 3 (0x8L): viewModel.couponData.usedLabelText
        flag 4 (0x10L): viewModel.couponData
        flag 5 (0x20L): viewModel.couponData.useButtonElevation
        flag 6 (0x40L): viewModel.couponData.startDateWaitTextVisibility
        flag 7 (0x80L): viewModel.couponData.useButtonAlpha
        flag 8 (0x100L): viewModel.couponData.useButtonVisibility
        flag 9 (0x200L): viewModel.couponData.expirationContainerVisibility
        flag 10 (0x400L): viewModel.couponData.designConfig.countdownTimeColor
        flag 11 (0x800L): viewModel.couponData.designConfig.expirationDateColor
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): all bindings (invalidateAll)
    flag mapping end*/
}
