/*
 * Binds a point card view model to the landscape point card layout. The constructor maps the
 * inflated view tree into fixed slots and schedules a first full bind, and executeBindings later
 * pushes card appearance and barcode data into the views. Two LiveData sources from the view
 * model, card and barcode, are observed as local fields 0 and 1; their changes arrive through
 * onFieldChange and set bits in mDirtyFlags. Every writer of mDirtyFlags takes the instance lock,
 * and executeBindings snapshots and clears it, so each pass only refreshes the views whose inputs
 * changed. Bit 0x1 is card, 0x2 barcode, 0x4 a new view model and 0x8 a full invalidation.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.point2.domain.value.CodeType;

public class FragmentPointCardLandscapeBindingImpl extends FragmentPointCardLandscapeBinding {

    /**
     * Maps the layout IDs of the views that carry no binding expression to their slots in the
     * bindings array, here indices 5 to 9, after the expression-bound views at 0 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.top_container, 5);
        sViewsWithIds.put(li.yapp.sdk.R.id.first_container, 6);
        sViewsWithIds.put(li.yapp.sdk.R.id.second_container, 7);
        sViewsWithIds.put(li.yapp.sdk.R.id.third_container, 8);
        sViewsWithIds.put(li.yapp.sdk.R.id.barcode, 9);
    }

    public FragmentPointCardLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 10 slots, one for each view the layout exposes (indices 0 to 9), and fills
        // them by walking the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentPointCardLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields (the card and barcode LiveData); each
        // bindings entry is cast to the concrete view type it holds in this layout, so a view tree
        // from a different layout fails here with a ClassCastException.
        super(bindingComponent, root, 2
            , (li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the expression-bound views, now that
        // those views are held in fields.
        this.backgroundImage.setTag(null);
        this.barcodeContainer.setTag(null);
        this.codeCard.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.pincode.setTag(null);
        // Stores this binding on the root view, so a later lookup for the same root finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-invalidation bit and
        // requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x8 is enough, because both the card mask 0xd and the barcode
                // mask 0xe in executeBindings include it, so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because LiveData callbacks and setViewModel may be setting bits at
        // the same time.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel variable belongs to this layout; any other ID leaves the binding
        // unchanged and returns false.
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
        // Assigned before the dirty bit is raised so the next executeBindings reads the new model;
        // bit 0x4 makes both the card and barcode sections re-read their LiveData and move
        // observation to the new model's instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field IDs match the indices passed to updateLiveDataRegistration in
        // executeBindings: 0 for card, 1 for barcode. Returning true tells the caller that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCard((androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry>) object, fieldId);
            case 1 :
                return onChangeViewModelBarcode((androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCard(androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry> ViewModelCard, int fieldId) {
        // A LiveData emission reports BR._all; any narrower field ID is ignored and returns false.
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

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits in one locked step, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry> viewModelCard = null;
        li.yapp.sdk.features.point2.domain.value.CodeType codeType = null;
        li.yapp.sdk.features.point2.domain.entity.EntryAppearance viewModelCardAppearance = null;
        li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel viewModel = mViewModel;
        float codeCornerRadius = 0.0f;
        boolean viewModelCardAppearanceBlur = false;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode> viewModelBarcode = null;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.BarcodeContent viewModelCardBarcodeContent = null;
        java.lang.String viewModelCardAppearanceImageUrl = null;
        int pinCodeVisibility = 0;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry viewModelCardGetValue = null;
        boolean viewModelCardAppearanceGlitter = false;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode viewModelBarcodeGetValue = null;
        li.yapp.sdk.features.point2.domain.entity.BarcodeAppearance viewModelCardBarcodeContentAppearance = null;
        java.lang.String viewModelBarcodeGetValuePinCode = null;
        boolean viewModelBarcodeGetValuePinCodeVisibility = false;
        int codeVisibility = 0;

        // Example: a card emission alone leaves 0x1, which matches mask 0xd (card, view model,
        // invalidation) but not 0xe, so only the appearance views are rebuilt.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    // Each read below is null-guarded; a missing view model, card value or nested
                    // appearance leaves the defaults declared above (false, null, 0.0f).
                    if (viewModel != null) {
                        // read viewModel.card
                        viewModelCard = viewModel.getCard();
                    }
                // Runs even when viewModelCard is null, which drops any observer left on a
                // previous model's card LiveData; otherwise it observes the current one as field
                // 0.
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
            // Entered for a barcode emission, a new view model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barcode
                        viewModelBarcode = viewModel.getBarcode();
                    }
                updateLiveDataRegistration(1, viewModelBarcode);


                    if (viewModelBarcode != null) {
                              // read viewModel.barcode.getValue()
                        viewModelBarcodeGetValue = viewModelBarcode.getValue();
                    }


                    if (viewModelBarcodeGetValue != null) {
                        // read viewModel.barcode.getValue().pinCode
                        viewModelBarcodeGetValuePinCode = viewModelBarcodeGetValue.getPinCode();
                        // read viewModel.barcode.getValue().type
                        codeType = viewModelBarcodeGetValue.getType();
                        // read viewModel.barcode.getValue().pinCodeVisibility
                        viewModelBarcodeGetValuePinCodeVisibility = viewModelBarcodeGetValue.getPinCodeVisibility();
                    }

                dirtyFlags |= viewModelBarcodeGetValuePinCodeVisibility ? 0x80L : 0x40L;
                // A null type, as when the barcode LiveData holds no value yet, is not UNKNOWN, so
                // the code card and container stay visible; only an explicit UNKNOWN hides them.
                boolean barcodeVisible = codeType != CodeType.UNKNOWN;
                // 0 and 8 are View.VISIBLE and View.GONE; the pin code shows only when the barcode
                // value asks for it, and stays gone when there is no value.
                pinCodeVisibility = viewModelBarcodeGetValuePinCodeVisibility ? 0 : 8;
                dirtyFlags |= barcodeVisible ? 0x20L : 0x10L;
                codeVisibility = barcodeVisible ? 0 : 8;
            }
        }

        // The appearance values go to the glitter image, to its blur helper (which also takes the
        // image URL) and to the code card's corner radius percentage.
        if ((dirtyFlags & 0xdL) != 0) {

            this.backgroundImage.setGlitter(viewModelCardAppearanceGlitter);
            li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragmentKt.setBlur(this.backgroundImage, viewModelCardAppearanceBlur, viewModelCardAppearanceImageUrl);
            li.yapp.sdk.core.presentation.view.util.binding.CardViewBindingAdapterKt.setCardCornerRadiusPercent(this.codeCard, codeCornerRadius);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The container and the code card share one visibility, so they appear and disappear
            // together.
            this.barcodeContainer.setVisibility(codeVisibility);
            this.codeCard.setVisibility(codeVisibility);
            TextViewBindingAdapter.setText(this.pincode, viewModelBarcodeGetValuePinCode);
            this.pincode.setVisibility(pinCodeVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.card
        flag 1 (0x2L): viewModel.barcode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
