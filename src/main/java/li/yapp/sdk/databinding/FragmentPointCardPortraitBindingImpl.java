/*
 * Binds a point card view model to the portrait layout, which shows a barcode and a QR code with
 * spacer views above, between and below them. Three LiveData sources, card, barcode and qrCode,
 * are observed as local fields 0 to 2, and their changes set bits 0x1, 0x2 and 0x4 in mDirtyFlags;
 * 0x8 marks a new view model and 0x10 a full invalidation. executeBindings snapshots those bits
 * under the lock, reads only the inputs whose masks match, derives the visibilities and then
 * writes only the affected views. The center spacer depends on both codes, so a barcode change can
 * pull in a QR code read.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.point2.domain.value.CodeType;

public class FragmentPointCardPortraitBindingImpl extends FragmentPointCardPortraitBinding {

    /**
     * Only the three containers lack binding expressions, so they take slots 9 to 11, after the
     * tagged views at 0 to 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.first_container, 9);
        sViewsWithIds.put(li.yapp.sdk.R.id.second_container, 10);
        sViewsWithIds.put(li.yapp.sdk.R.id.third_container, 11);
    }

    public FragmentPointCardPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots cover indices 0 to 11 of the views this layout exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentPointCardPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields: card, barcode and qrCode.
        super(bindingComponent, root, 3
            , (li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the binding tags of the nine expression-bound views, the root included, once
        // mapBindings has found them.
        this.backgroundImage.setTag(null);
        this.barcode.setTag(null);
        this.codeAreaSpaceBottom.setTag(null);
        this.codeAreaSpaceCenter.setTag(null);
        this.codeAreaSpaceTop.setTag(null);
        this.codeCard.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.pinCode.setTag(null);
        this.qrCode.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with just the invalidation bit 0x10 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask that executeBindings tests (0x19, 0x1e, 0x1a, 0x1c),
                // so this rebinds every view.
                mDirtyFlags = 0x10L;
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
        // Only viewModel is recognized; any other ID returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel ViewModel) {
        // Bit 0x8 is likewise in every mask, so a new model re-reads all three LiveData and moves
        // their observers to the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field IDs used with updateLiveDataRegistration: 0 card, 1
        // barcode, 2 qrCode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCard((androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry>) object, fieldId);
            case 1 :
                return onChangeViewModelBarcode((androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode>) object, fieldId);
            case 2 :
                return onChangeViewModelQrCode((androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCard(androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry> ViewModelCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBarcode(androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode> ViewModelBarcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCode(androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode> ViewModelQrCode, int fieldId) {
        // LiveData emissions arrive as BR._all; any other field ID is not a change this binding
        // tracks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so changes that land mid-pass schedule
        // another pass rather than being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry> viewModelCard = null;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode> viewModelQrCode = null;
        li.yapp.sdk.features.point2.domain.value.CodeType viewModelBarcodeGetValueType = null;
        li.yapp.sdk.features.point2.domain.entity.EntryAppearance viewModelCardAppearance = null;
        li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel viewModel = mViewModel;
        float codeCornerRadius = 0.0f;
        boolean viewModelCardAppearanceBlur = false;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode> viewModelBarcode = null;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode viewModelQrCodeGetValue = null;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.BarcodeContent viewModelCardBarcodeContent = null;
        li.yapp.sdk.features.point2.domain.value.CodeType viewModelQrCodeGetValueType = null;
        java.lang.String viewModelCardAppearanceImageUrl = null;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry viewModelCardGetValue = null;
        boolean viewModelCardAppearanceGlitter = false;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode viewModelBarcodeGetValue = null;
        li.yapp.sdk.features.point2.domain.entity.BarcodeAppearance viewModelCardBarcodeContentAppearance = null;
        java.lang.String viewModelBarcodeGetValuePinCode = null;
        boolean viewModelBarcodeGetValuePinCodeVisibility = false;
        boolean barcodeVisible = false;
        boolean qrCodeVisible = false;
        int barcodeVisibility = 0;
        int pinCodeVisibility = 0;
        int qrCodeVisibility = 0;
        int codeAreaSpaceCenterVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 is card, view model or invalidation; the nested reads stop at the first
            // null and keep the defaults declared above.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.card
                        viewModelCard = viewModel.getCard();
                    }
                // Called even with a null card, so a stale observer from a previous model is
                // removed.
                updateLiveDataRegistration(0, viewModelCard);

                    if (viewModelCard != null) {
                        // read viewModel.card.getValue()
                        viewModelCardGetValue = viewModelCard.getValue();
                    }


                    if (viewModelCardGetValue != null) {
                        // read viewModel.card.getValue().barcodeContent
                        viewModelCardBarcodeContent = viewModelCardGetValue.getBarcodeContent();
                        // read viewModel.card.getValue().appearance
                        viewModelCardAppearance = viewModelCardGetValue.getAppearance();
                    }


                    if (viewModelCardBarcodeContent != null) {
                        // read viewModel.card.getValue().barcodeContent.appearance
                        viewModelCardBarcodeContentAppearance = viewModelCardBarcodeContent.getAppearance();
                    }


                    if (viewModelCardAppearance != null) {
                        // read viewModel.card.getValue().appearance.blur
                        viewModelCardAppearanceBlur = viewModelCardAppearance.getBlur();
                        // read viewModel.card.getValue().appearance.imageUrl
                        viewModelCardAppearanceImageUrl = viewModelCardAppearance.getImageUrl();
                        // read viewModel.card.getValue().appearance.glitter
                        viewModelCardAppearanceGlitter = viewModelCardAppearance.getGlitter();
                    }


                    if (viewModelCardBarcodeContentAppearance != null) {
                        // read viewModel.card.getValue().barcodeContent.appearance.cornerRadius
                        codeCornerRadius = viewModelCardBarcodeContentAppearance.getCornerRadius();
                    }
            }
            // Mask 0x1e adds the qrCode bit to the barcode triggers because the center spacer
            // needs barcodeVisible whenever the QR code changes. Example: a QR emission alone
            // (0x4) enters here and computes barcodeVisible but fails 0x1a, so the pin code and
            // barcode views are left as they are.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barcode
                        viewModelBarcode = viewModel.getBarcode();
                    }
                updateLiveDataRegistration(1, viewModelBarcode);


                    if (viewModelBarcode != null) {
                              // read viewModel.barcode.getValue()
                        viewModelBarcodeGetValue = viewModelBarcode.getValue();
                    }

                    // The pin code fields are only needed when the barcode itself or the model
                    // changed, mask 0x1a.
                    if ((dirtyFlags & 0x1aL) != 0) {

                                if (viewModelBarcodeGetValue != null) {
                                    // read viewModel.barcode.getValue().pinCode
                                    viewModelBarcodeGetValuePinCode = viewModelBarcodeGetValue.getPinCode();
                                    // read viewModel.barcode.getValue().pinCodeVisibility
                                    viewModelBarcodeGetValuePinCodeVisibility = viewModelBarcodeGetValue.getPinCodeVisibility();
                                }
                        dirtyFlags |= viewModelBarcodeGetValuePinCodeVisibility ? 0x4000L : 0x2000L;
                        // 0 is View.VISIBLE and 8 is View.GONE; without a barcode value the flag
                        // stays false and the pin code is gone.
                        pinCodeVisibility = viewModelBarcodeGetValuePinCodeVisibility ? 0 : 8;
                    }

                                if (viewModelBarcodeGetValue != null) {
                                    // read viewModel.barcode.getValue().type
                                    viewModelBarcodeGetValueType = viewModelBarcodeGetValue.getType();
                                }
                // A null type, from a missing model or barcode value, differs from UNKNOWN and so
                // counts as visible.
                barcodeVisible = viewModelBarcodeGetValueType != CodeType.UNKNOWN;
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= barcodeVisible ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                    // Bit 0x200 records that the barcode is hidden; the block below uses it to
                    // compute qrCodeVisible when the QR section was skipped.
                    dirtyFlags |= barcodeVisible ? 0x400L : 0x200L;
                }
                // barcodeVisibility stays 0 unless the barcode views are about to be rewritten and
                // the type is UNKNOWN.
                if ((dirtyFlags & 0x1aL) != 0 && !barcodeVisible) {
                    barcodeVisibility = 8;
                }
            }
            // Mask 0x1c: QR code, view model or invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCode
                        viewModelQrCode = viewModel.getQrCode();
                    }
                updateLiveDataRegistration(2, viewModelQrCode);

                    if (viewModelQrCode != null) {
                              // read viewModel.qrCode.getValue()
                        viewModelQrCodeGetValue = viewModelQrCode.getValue();
                    }

                if (viewModelQrCodeGetValue != null) {
                    // read viewModel.qrCode.getValue().type
                    viewModelQrCodeGetValueType = viewModelQrCodeGetValue.getType();
                }
                // As with the barcode, only an explicit UNKNOWN type hides the QR code; the QR
                // image and the top spacer share this visibility.
                qrCodeVisible = viewModelQrCodeGetValueType != CodeType.UNKNOWN;
                dirtyFlags |= qrCodeVisible ? 0x1000L : 0x800L;
                qrCodeVisibility = qrCodeVisible ? 0 : 8;
            }
        }

        // the barcode is hidden, so the center space depends on the QR code
        if ((dirtyFlags & 0x200L) != 0) {


                // Example: a barcode emission alone (0x2) with type UNKNOWN sets 0x200 but skips
                // the 0x1c section, so the QR type is read here; if it is not UNKNOWN, the center
                // spacer stays visible.
                if (viewModel != null) {
                    // read viewModel.qrCode
                    viewModelQrCode = viewModel.getQrCode();
                }
            // Points field 2 at the current qrCode LiveData, just as the 0x1c section would.
            updateLiveDataRegistration(2, viewModelQrCode);


                if (viewModelQrCode != null) {
                    // read viewModel.qrCode.getValue()
                    viewModelQrCodeGetValue = viewModelQrCode.getValue();
                }


                if (viewModelQrCodeGetValue != null) {
                    // read viewModel.qrCode.getValue().type
                    viewModelQrCodeGetValueType = viewModelQrCodeGetValue.getType();
                }
            qrCodeVisible = viewModelQrCodeGetValueType != CodeType.UNKNOWN;
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= qrCodeVisible ? 0x1000L : 0x800L;
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Short-circuits on a visible barcode, which is why qrCodeVisible only has to be fresh
            // when the barcode is hidden; the center spacer is gone only when both codes are
            // hidden.
            boolean anyCodeVisible = barcodeVisible || qrCodeVisible;
            dirtyFlags |= anyCodeVisible ? 0x100L : 0x80L;
            codeAreaSpaceCenterVisibility = anyCodeVisible ? 0 : 8;
        }
        // Each write block uses the same mask as the reads that produced its values, so views
        // whose inputs did not change keep their current state.
        if ((dirtyFlags & 0x19L) != 0) {

            this.backgroundImage.setGlitter(viewModelCardAppearanceGlitter);
            li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragmentKt.setBlur(this.backgroundImage, viewModelCardAppearanceBlur, viewModelCardAppearanceImageUrl);
            li.yapp.sdk.core.presentation.view.util.binding.CardViewBindingAdapterKt.setCardCornerRadiusPercent(this.codeCard, codeCornerRadius);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The barcode image and the bottom spacer share one visibility, so they appear and
            // disappear together.
            this.barcode.setVisibility(barcodeVisibility);
            this.codeAreaSpaceBottom.setVisibility(barcodeVisibility);
            TextViewBindingAdapter.setText(this.pinCode, viewModelBarcodeGetValuePinCode);
            this.pinCode.setVisibility(pinCodeVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.codeAreaSpaceCenter.setVisibility(codeAreaSpaceCenterVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.codeAreaSpaceTop.setVisibility(qrCodeVisibility);
            this.qrCode.setVisibility(qrCodeVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.card
        flag 1 (0x2L): viewModel.barcode
        flag 2 (0x4L): viewModel.qrCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
