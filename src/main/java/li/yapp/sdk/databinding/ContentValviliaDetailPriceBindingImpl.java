/*
 * Drives the price and tax labels from a YLValviLiaDetailViewModel: the itemPrice LiveData becomes
 * the price text, and the priceColor LiveData colors both labels. Slot 0 observes itemPrice and
 * slot 1 observes priceColor. A change in either, a new view model or invalidateAll ORs a bit into
 * mDirtyFlags under the lock and requests a rebind. executeBindings takes and clears the bits and
 * refreshes text and color in separate branches, so a color change leaves the text untouched and
 * the reverse.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;

public class ContentValviliaDetailPriceBindingImpl extends ContentValviliaDetailPriceBinding  {

    public ContentValviliaDetailPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots are collected: 0 the root layout, 1 priceLabel and 2 taxLabel. No id
        // table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ContentValviliaDetailPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one per LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.priceLabel.setTag(null);
        this.taxLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone triggers a full rebind, because both masks, 0xd and 0xe, include
                // 0x8.
                mDirtyFlags = 0x8L;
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
        // Only viewModel is accepted. Other ids return false with no side effect.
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
            // Flag 2 is in both masks, so a new view model refreshes both the text and the color.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 for itemPrice and 1 for
        // priceColor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemPrice, int fieldId) {
        // Only whole-value changes mark a flag. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPriceColor, int fieldId) {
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
            // Reading and clearing in one locked step keeps bits set by concurrent changes for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemPriceGetValue = null;
        int viewModelPriceColorGetValueJavaLangIntegerUnboxedViewModelPriceColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemPrice = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPriceColor = null;
        java.lang.Integer viewModelPriceColorGetValue = null;
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel viewModel = mViewModel;

        // 0xf covers all four flags; the two inner masks then pick which LiveData to reread.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is itemPrice (0x1), viewModel (0x4) and invalidate (0x8). A color-only change
            // skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getItemPrice()
                        viewModelItemPrice = viewModel.getItemPrice();
                    }


                    // Registering a null LiveData drops any earlier observer in slot 0.
                    updateLiveDataRegistration(0, viewModelItemPrice);


                    if (viewModelItemPrice != null) {
                        // read viewModel.getItemPrice().getValue()
                        viewModelItemPriceGetValue = viewModelItemPrice.getValue();
                    }
            }
            // 0xe is priceColor (0x2), viewModel (0x4) and invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPriceColor()
                        viewModelPriceColor = viewModel.getPriceColor();
                    }


                    // Slot 1 follows whichever priceColor LiveData the current view model returns,
                    // or none.
                    updateLiveDataRegistration(1, viewModelPriceColor);


                    if (viewModelPriceColor != null) {
                        // read viewModel.getPriceColor().getValue()
                        viewModelPriceColorGetValue = viewModelPriceColor.getValue();
                    }


                    // read safeUnbox(viewModel.getPriceColor().getValue())
                    viewModelPriceColorGetValueJavaLangIntegerUnboxedViewModelPriceColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceColorGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text is null when the view model or itemPrice LiveData is null, or when it holds
            // no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, viewModelItemPriceGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a priceColor change alone sets 0x2. 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so
            // only this block runs and the price text is not rewritten.
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.priceLabel, viewModelPriceColorGetValueJavaLangIntegerUnboxedViewModelPriceColorGetValue, null, null);
            // taxLabel always takes the same color as priceLabel.
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.taxLabel, viewModelPriceColorGetValueJavaLangIntegerUnboxedViewModelPriceColorGetValue, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.itemPrice
        flag 1 (0x2L): viewModel.priceColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
