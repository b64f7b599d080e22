/*
 * Binds the item detail screen to a YLValviLiaDetailViewModel. The header text follows the name
 * inside the view model's itemData LiveData, and clicks on the cart button and the buy button
 * container go to the model. setViewModel and itemData changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, installs the two
 * click listeners on a full rebind and refreshes the header on any pass. Clicks are dropped while
 * no view model is set.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class FragmentValviLiaItemDetailBindingImpl extends FragmentValviLiaItemDetailBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Maps the layout ids of views found by id to their index in the bindings array, indices 4 to
     * 10; indices 0 to 3 are left to the tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.detail_container, 6);
        sViewsWithIds.put(R.id.buy_button_background, 7);
        sViewsWithIds.put(R.id.buy_button, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.loading_screen, 10);
    }
    // listeners
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback5;
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback6;
    /**
     * Bits: 0x1 itemData, 0x2 viewModel, 0x4 full rebind, only touched inside synchronized(this).
     * It starts at -1L until the constructor replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentValviLiaItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10, the highest index listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentValviLiaItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, used for itemData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (li.yapp.sdk.features.valvilia.presentation.view.customview.YLScrollViewWithListener) bindings[5]
            );
        // Clears the tags on the views at indices 0 to 3, the ones not listed in sViewsWithIds.
        this.buyButtonContainer.setTag(null);
        this.cartButton.setTag(null);
        this.container.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        mCallback6 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full rebind also refreshes the header.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read itemData from the new model and move the slot 0
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemData((androidx.lifecycle.MutableLiveData<li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemData(androidx.lifecycle.MutableLiveData<li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo> ViewModelItemData, int fieldId) {
        // LiveData changes arrive with BR._all; only those mark bit 0x1 and ask for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change during the bind schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemDataName = null;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo> viewModelItemData = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo viewModelItemDataValue = null;
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel viewModel = mViewModel;

        // 0x7 matches any bit. A null at any step (view model, itemData or its value) leaves the
        // name null; for example, with itemData holding no value yet, headerText is set to null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemData
                    viewModelItemData = viewModel.getItemData();
                }
                // The slot 0 observer follows the current itemData; a null LiveData removes the
                // old registration.
                updateLiveDataRegistration(0, viewModelItemData);


                if (viewModelItemData != null) {
                    // read viewModel.itemData.getValue()
                    viewModelItemDataValue = viewModelItemData.getValue();
                }


                if (viewModelItemDataValue != null) {
                    // read viewModel.itemData.getValue().name
                    viewModelItemDataName = viewModelItemDataValue.getName();
                }
        }
        // Listeners are attached only on a full rebind, since they point at fixed callbacks rather
        // than at variables.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buyButtonContainer.setOnClickListener(mCallback6);
            this.cartButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText leaves the view untouched when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelItemDataName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callbackArg_0
        android.view.View callbackArg_01 = callbackArg_0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel viewModel = mViewModel;



        // Reads mViewModel once and ignores the click when it is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openCartWeb();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The buy handler receives the clicked view, which is the buy button
                    // container.
                    viewModel.onClickBuyButton(callbackArg_01);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.itemData
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
