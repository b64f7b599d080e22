/*
 * Binds the landscape barcode point card layout to a YLPointCardViewModel by observing two
 * LiveData values. The card entry styles the glitter background image and the code card's corners,
 * and the barcode fills the PIN text and decides what is visible. setViewModel and onFieldChange
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * and, mask by mask, reads the values and updates the matching views. A barcode whose type is
 * CodeType.UNKNOWN hides both the barcode container and the code card, and the PIN is shown only
 * when the barcode's pinCodeVisibility is true.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.CardViewBindingAdapterKt;
import li.yapp.sdk.features.point2.domain.entity.BarcodeAppearance;
import li.yapp.sdk.features.point2.domain.entity.EntryAppearance;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.domain.value.CodeType;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragmentKt;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardLandscapeLayout;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public class FragmentPointCardLandscapeBarcodeBindingImpl extends FragmentPointCardLandscapeBarcodeBinding {

    /**
     * Slots 5 to 8 of the bindings array come from these ids. Slots 0 to 4 hold the root and the
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_container, 5);
        sViewsWithIds.put(R.id.second_container, 6);
        sViewsWithIds.put(R.id.third_container, 7);
        sViewsWithIds.put(R.id.barcode, 8);
    }

    public FragmentPointCardLandscapeBarcodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, one past the highest slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentPointCardLandscapeBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the observed value slots: 0 for the card and 1 for the barcode, the ids that
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (YLPointCardGlitterImageView) bindings[1]
            , (ImageView) bindings[8]
            , (YLPointCardLandscapeLayout) bindings[3]
            , (CardView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            );
        // Tags are cleared once the views are mapped. The root ConstraintLayout has no field, so
        // it is reached through slot 0.
        this.backgroundImage.setTag(null);
        this.barcodeContainer.setTag(null);
        this.codeCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pincode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which every mask tested in executeBindings (0xf, 0xd and 0xe)
                // includes, so one pass refreshes all views. It also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the 0x8 left by the constructor before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((YLPointCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(YLPointCardViewModel ViewModel) {
        // 0x4 is inside both masks 0xd and 0xe, so a new view model causes both the card and the
        // barcode to be read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 marks bit 0x1 and slot 1 marks bit 0x2. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCard((LiveData<PointCardLayout.Entry>) object, fieldId);
            case 1 :
                return onChangeViewModelBarcode((LiveData<PointCardLayout.Barcode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCard(LiveData<PointCardLayout.Entry> ViewModelCard, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBarcode(LiveData<PointCardLayout.Barcode> ViewModelBarcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during the pass trigger
            // another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model, a LiveData or its value is null. Glitter and
        // blur are off, the image url and PIN text are null, and the corner radius is 0f.
        float viewModelBarcodeValueAppearanceCornerRadius = 0f;
        boolean viewModelBarcodePinCodeVisibility = false;
        boolean viewModelBarcodeValueTypeCodeTypeUNKNOWN = false;
        int viewModelBarcodeValueTypeCodeTypeUNKNOWNViewGONEViewVISIBLE = 0;
        int viewModelBarcodePinCodeVisibilityViewVISIBLEViewGONE = 0;
        PointCardLayout.Barcode viewModelBarcodeValue = null;
        LiveData<PointCardLayout.Barcode> viewModelBarcode = null;
        java.lang.String viewModelBarcodeValuePinCode = null;
        boolean viewModelCardValueAppearanceBlur = false;
        boolean viewModelCardValueAppearanceGlitter = false;
        BarcodeAppearance viewModelCardValueBarcodeContentAppearance = null;
        LiveData<PointCardLayout.Entry> viewModelCard = null;
        CodeType viewModelBarcodeValueType = null;
        PointCardLayout.BarcodeContent viewModelCardValueBarcodeContent = null;
        PointCardLayout.Entry viewModelCardValue = null;
        EntryAppearance viewModelCardValueAppearance = null;
        java.lang.String viewModelCardValueAppearanceImageUrl = null;
        YLPointCardViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: only the card changes, so the flags are 0x1. 0x1 & 0xd is non-zero and 0x1
            // & 0xe is zero, so only the background image and the code card corners are updated.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.card
                        viewModelCard = viewModel.getCard();
                    }
                    // Registering on every pass keeps the observer on the current view model's
                    // card under slot 0. A null view model passes null.
                    updateLiveDataRegistration(0, viewModelCard);


                    if (viewModelCard != null) {
                        // read viewModel.card.getValue()
                        viewModelCardValue = viewModelCard.getValue();
                    }


                    if (viewModelCardValue != null) {
                        // read viewModel.card.getValue().getBarcodeContent()
                        viewModelCardValueBarcodeContent = viewModelCardValue.getBarcodeContent();
                        // read viewModel.card.getValue().getAppearance()
                        viewModelCardValueAppearance = viewModelCardValue.getAppearance();
                    }


                    // The corner radius comes from the barcode content's own appearance, not from
                    // the card appearance, and it is applied to codeCard.
                    if (viewModelCardValueBarcodeContent != null) {
                        // read viewModel.card.getValue().getBarcodeContent().getAppearance()
                        viewModelCardValueBarcodeContentAppearance = viewModelCardValueBarcodeContent.getAppearance();
                    }


                    if (viewModelCardValueAppearance != null) {
                        // read viewModel.card.getValue().getAppearance().getBlur()
                        viewModelCardValueAppearanceBlur = viewModelCardValueAppearance.getBlur();
                        // read viewModel.card.getValue().getAppearance().getImageUrl()
                        viewModelCardValueAppearanceImageUrl = viewModelCardValueAppearance.getImageUrl();
                        // read viewModel.card.getValue().getAppearance().getGlitter()
                        viewModelCardValueAppearanceGlitter = viewModelCardValueAppearance.getGlitter();
                    }


                    if (viewModelCardValueBarcodeContentAppearance != null) {
                        // read viewModel.card.getValue().getBarcodeContent().getAppearance().getCornerRadius()
                        viewModelBarcodeValueAppearanceCornerRadius = viewModelCardValueBarcodeContentAppearance.getCornerRadius();
                    }
            }
            // Example: the barcode emits with type UNKNOWN and pinCodeVisibility true. 0x2 hits
            // mask 0xe and the equality check is true, so barcodeContainer and codeCard get GONE
            // while pincode gets VISIBLE along with its text.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.barcode
                        viewModelBarcode = viewModel.getBarcode();
                    }
                    // Keeps the observer on the current view model's barcode under slot 1, which
                    // onFieldChange maps to bit 0x2.
                    updateLiveDataRegistration(1, viewModelBarcode);


                    if (viewModelBarcode != null) {
                        // read viewModel.barcode.getValue()
                        viewModelBarcodeValue = viewModelBarcode.getValue();
                    }


                    // A null barcode value leaves the type null and pinCodeVisibility false. The
                    // checks below turn that into visible barcode views and a hidden PIN.
                    if (viewModelBarcodeValue != null) {
                        // read viewModel.barcode.getValue().getPinCode()
                        viewModelBarcodeValuePinCode = viewModelBarcodeValue.getPinCode();
                        // read viewModel.barcode.getValue().getType()
                        viewModelBarcodeValueType = viewModelBarcodeValue.getType();

                        // read viewModel.barcode.getValue().getPinCodeVisibility()
                        viewModelBarcodePinCodeVisibility = viewModelBarcodeValue.getPinCodeVisibility();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelBarcodePinCodeVisibility) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.barcode.value.type == CodeType.UNKNOWN
                    viewModelBarcodeValueTypeCodeTypeUNKNOWN = (viewModelBarcodeValueType) == (CodeType.UNKNOWN);
                    // read viewModel.barcode.value.pinCodeVisibility ? View.VISIBLE : View.GONE
                    viewModelBarcodePinCodeVisibilityViewVISIBLEViewGONE = ((viewModelBarcodePinCodeVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelBarcodeValueTypeCodeTypeUNKNOWN) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.barcode.value.type == CodeType.UNKNOWN ? View.GONE : View.VISIBLE
                    viewModelBarcodeValueTypeCodeTypeUNKNOWNViewGONEViewVISIBLE = ((viewModelBarcodeValueTypeCodeTypeUNKNOWN) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Both setGlitter and setBlur take their values from the card appearance, and setBlur also
        // receives the image url.
        if ((dirtyFlags & 0xdL) != 0) {

            this.backgroundImage.setGlitter(viewModelCardValueAppearanceGlitter);
            YLPointCardContentFragmentKt.setBlur(this.backgroundImage, viewModelCardValueAppearanceBlur, viewModelCardValueAppearanceImageUrl);
            CardViewBindingAdapterKt.setCardCornerRadiusPercent(this.codeCard, viewModelBarcodeValueAppearanceCornerRadius);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // barcodeContainer and codeCard always share one visibility value, so they appear and
            // disappear together.
            this.barcodeContainer.setVisibility(viewModelBarcodeValueTypeCodeTypeUNKNOWNViewGONEViewVISIBLE);
            this.codeCard.setVisibility(viewModelBarcodeValueTypeCodeTypeUNKNOWNViewGONEViewVISIBLE);
            // The text is set even when the PIN visibility computed above is GONE.
            TextViewBindingAdapter.setText(this.pincode, viewModelBarcodeValuePinCode);
            this.pincode.setVisibility(viewModelBarcodePinCodeVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.card
        flag 1 (0x2L): viewModel.barcode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.barcode.value.type == CodeType.UNKNOWN ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.barcode.value.type == CodeType.UNKNOWN ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.barcode.value.pinCodeVisibility ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.barcode.value.pinCodeVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
