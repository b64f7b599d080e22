/*
 * Binds a point card screen's views to a YLPointCardViewModel. It watches three LiveData values
 * from the view model (the card entry, the close button's bottom margin and the close button's
 * vertical bias) and writes them onto the card, the close button and a background image. Changes
 * arrive through setViewModel or onFieldChange, which only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates just the views whose bits
 * are set. Clicks on the root and on the close button go through two OnClickListener objects that
 * call back into _internalCallbackOnClick, which forwards them to the view model.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.CardViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.YLConstraintLayoutBindingAdapterKt;
import li.yapp.sdk.features.point2.domain.entity.EntryAppearance;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardBackgroundLayout;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentPointCardBindingImpl extends FragmentPointCardBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Maps the layout ids of views that need no binding expression to their slots in the array
     * that mapBindings fills. Slots 4 to 8 come from here, while slots 0 to 3 hold the views whose
     * tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image_pager, 4);
        sViewsWithIds.put(R.id.background_player, 5);
        sViewsWithIds.put(R.id.card_content_container, 6);
        sViewsWithIds.put(R.id.card_space, 7);
        sViewsWithIds.put(R.id.loading_container, 8);
    }
    // listeners
    public final OnClickListener mCallback9;
    /**
     * mCallback9 carries source id 1 and is attached to the root. mCallback10 carries id 2 and is
     * attached to the close button. That id is what _internalCallbackOnClick switches on.
     */
    public final OnClickListener mCallback10;

    public FragmentPointCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into an array of 9 views, indexed the way the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentPointCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed value slots. It matches the local field ids 0 to 2 that
        // onFieldChange handles and that executeBindings registers through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (ViewPager2) bindings[4]
            , (PlayerView) bindings[5]
            , (CardView) bindings[2]
            , (FragmentContainerView) bindings[6]
            , (Space) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[8]
            , (YLPointCardBackgroundLayout) bindings[0]
            );
        // The tags of the four views held directly are cleared once the views sit in the bindings
        // array, so the markers mapBindings used to find them do not linger.
        this.card.setTag(null);
        this.close.setTag(null);
        this.designConfigImage.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough because every mask tested in
                // executeBindings includes it, so a full invalidation reruns every branch. It also
                // replaces the all-ones value mDirtyFlags starts with.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the 0x10 left by the
            // constructor before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel belongs to this layout. Any other id returns false and leaves the
        // binding untouched.
        boolean variableSet = true;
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
        // The field is written before the flag, so the pass scheduled below reads the new view
        // model. 0x8 is part of masks 0x19, 0x1a, 0x18 and 0x1c, so a new view model refreshes the
        // card style, the margin, the bias and the background, while the click listeners (mask
        // 0x10) are not reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings: 0 for the
        // card, 1 for the bottom margin and 2 for the vertical bias. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCard((LiveData<PointCardLayout.Entry>) object, fieldId);
            case 1 :
                return onChangeViewModelCloseButtonBottomMargin((LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCloseButtonVerticalBias((LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCard(LiveData<PointCardLayout.Entry> ViewModelCard, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1, and returning true tells the caller a
        // rebind is needed. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseButtonBottomMargin(LiveData<java.lang.Integer> ViewModelCloseButtonBottomMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseButtonVerticalBias(LiveData<java.lang.Float> ViewModelCloseButtonVerticalBias, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that lands while the views are
        // being updated therefore sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, a LiveData or its value
        // is null: color 0, radius and elevation 0f, and a null margin.
        int viewModelDesignConfigBackgroundColor = 0;
        java.lang.Float viewModelCloseButtonVerticalBiasNullableGet = null;
        LiveData<java.lang.Float> viewModelCloseButtonVerticalBias = null;
        float viewModelCardValueAppearanceElevation = 0f;
        float viewModelCardValueAppearanceCornerRadius = 0f;
        java.lang.Integer viewModelCloseButtonBottomMarginValue = null;
        LiveData<java.lang.Integer> viewModelCloseButtonBottomMargin = null;
        int viewModelCardValueAppearanceColor = 0;
        float viewModelCloseButtonVerticalBiasNullableGetFloatValue = 0f;
        java.lang.String viewModelDesignConfigBackgroundImage = null;
        LiveData<PointCardLayout.Entry> viewModelCard = null;
        PointCardLayout.Entry viewModelCardValue = null;
        EntryAppearance viewModelCardValueAppearance = null;
        java.lang.Integer viewModelCloseButtonBottomMarginValueJavaLangIntegerViewModelCloseButtonBottomMargin = null;
        YLPointCardViewModel viewModel = mViewModel;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: the card LiveData emits, so only 0x1 is set. 0x1 & 0x19 is non-zero while
            // 0x1a, 0x18 and 0x1c all miss, so only the card styling is recomputed and applied.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.card
                        viewModelCard = viewModel.getCard();
                    }
                    // Registering on every pass moves the observer to the current view model's
                    // LiveData under slot 0, which onFieldChange maps back to bit 0x1. A null view
                    // model passes null here.
                    updateLiveDataRegistration(0, viewModelCard);


                    if (viewModelCard != null) {
                        // read viewModel.card.getValue()
                        viewModelCardValue = viewModelCard.getValue();
                    }


                    if (viewModelCardValue != null) {
                        // read viewModel.card.getValue().getAppearance()
                        viewModelCardValueAppearance = viewModelCardValue.getAppearance();
                    }


                    if (viewModelCardValueAppearance != null) {
                        // read viewModel.card.getValue().getAppearance().getElevation()
                        viewModelCardValueAppearanceElevation = viewModelCardValueAppearance.getElevation();
                        // read viewModel.card.getValue().getAppearance().getCornerRadius()
                        viewModelCardValueAppearanceCornerRadius = viewModelCardValueAppearance.getCornerRadius();
                        // read viewModel.card.getValue().getAppearance().getColor()
                        viewModelCardValueAppearanceColor = viewModelCardValueAppearance.getColor();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.closeButtonBottomMargin
                        viewModelCloseButtonBottomMargin = viewModel.getCloseButtonBottomMargin();
                    }
                    updateLiveDataRegistration(1, viewModelCloseButtonBottomMargin);


                    if (viewModelCloseButtonBottomMargin != null) {
                        // read viewModel.closeButtonBottomMargin.getValue()
                        viewModelCloseButtonBottomMarginValue = viewModelCloseButtonBottomMargin.getValue();
                    }

                    // The margin stays null when the LiveData or its value is null, and that null
                    // is handed to setMarginRelative as its last argument.
                    if (viewModelCloseButtonBottomMarginValue != null) {
                        // read viewModel.closeButtonBottomMargin.getValue().intValue()
                        viewModelCloseButtonBottomMarginValueJavaLangIntegerViewModelCloseButtonBottomMargin = viewModelCloseButtonBottomMarginValue.intValue();
                    }
            }
            // The background color and image come from plain getters, not LiveData. They are
            // refreshed only for a new view model or a full invalidation (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.designConfigBackgroundColor
                        viewModelDesignConfigBackgroundColor = viewModel.getDesignConfigBackgroundColor();
                        // read viewModel.designConfigBackgroundImage
                        viewModelDesignConfigBackgroundImage = viewModel.getDesignConfigBackgroundImage();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.closeButtonVerticalBias
                        viewModelCloseButtonVerticalBias = viewModel.getCloseButtonVerticalBias();
                    }
                    updateLiveDataRegistration(2, viewModelCloseButtonVerticalBias);


                    // If the LiveData or its value is null, the Float stays null and safeUnbox
                    // below turns it into 0f, which becomes the bias applied to the close button.
                    if (viewModelCloseButtonVerticalBias != null) {
                        // read viewModel.closeButtonVerticalBias.getValue()
                        viewModelCloseButtonVerticalBiasNullableGet = viewModelCloseButtonVerticalBias.getValue();
                    }


                    // read safeUnbox(viewModel.closeButtonVerticalBias.getValue())
                    viewModelCloseButtonVerticalBiasNullableGetFloatValue = ViewDataBinding.safeUnbox(viewModelCloseButtonVerticalBiasNullableGet);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // All three card styles come from one appearance object. With a null card value they
            // are set to 0, 0f and 0f rather than left as they were.
            this.card.setCardBackgroundColor(viewModelCardValueAppearanceColor);
            CardViewBindingAdapterKt.setCardCornerRadiusPercent(this.card, viewModelCardValueAppearanceCornerRadius);
            CardViewBindingAdapterKt.setCardElevationDp(this.card, viewModelCardValueAppearanceElevation);
        }
        // Bit 0x10 is only set by invalidateAll, so the listeners are attached on the first pass
        // and after any full invalidation, not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.close.setOnClickListener(mCallback10);
            this.root.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            YLConstraintLayoutBindingAdapterKt.setLayoutConstraintVerticalBias(this.close, viewModelCloseButtonVerticalBiasNullableGetFloatValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapterKt.setMarginRelative(this.close, null, null, null, viewModelCloseButtonBottomMarginValueJavaLangIntegerViewModelCloseButtonBottomMargin);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapterKt.setBackgroundColorInt(this.designConfigImage, viewModelDesignConfigBackgroundColor);
            ImageViewBindingAdapterKt.loadImageWithDisplaySizeBlur(this.designConfigImage, viewModelDesignConfigBackgroundImage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 for the root and 2 for the
        // close button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                YLPointCardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, a root click is dropped.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRootClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                YLPointCardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, a close click is dropped.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.card
        flag 1 (0x2L): viewModel.closeButtonBottomMargin
        flag 2 (0x4L): viewModel.closeButtonVerticalBias
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
