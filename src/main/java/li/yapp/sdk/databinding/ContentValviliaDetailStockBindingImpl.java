/*
 * Shows the stock text of the current item in stockText, taken from the view model's itemData
 * LiveData. itemData is observed through slot 0. Its changes, a new view model and invalidateAll
 * set bits in mDirtyFlags under the lock and request a rebind. executeBindings clears the bits and
 * walks itemData, then its value, its stock and its text, checking for null at every step.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;

public class ContentValviliaDetailStockBindingImpl extends ContentValviliaDetailStockBinding  {

    public ContentValviliaDetailStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: 0 is the root layout and 1 is stockText. No id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ContentValviliaDetailStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by itemData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.stockText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 lies inside the 0x7 mask, so this alone rebinds the text.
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
        // Any variable id other than viewModel is rejected with false.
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
            // Marks flag 1 so executeBindings rereads itemData from the new view model.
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
        // A whole-value change marks flag 0. Other field ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The locked read-and-clear keeps a change made during this pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemDataStockText = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo.Stock viewModelItemDataStock = null;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo> viewModelItemData = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo viewModelItemDataGetValue = null;
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getItemData()
                        viewModelItemData = viewModel.getItemData();
                    }


                    // Registering even a null LiveData removes the observer left from a previous
                    // view model.
                    updateLiveDataRegistration(0, viewModelItemData);


                    if (viewModelItemData != null) {
                        // read viewModel.getItemData().getValue()
                        viewModelItemDataGetValue = viewModelItemData.getValue();
                    }


                    // A null at any link leaves viewModelItemDataStockText null. The same happens
                    // for a missing view model, LiveData, value or stock.
                    if (viewModelItemDataGetValue != null) {
                        // read viewModel.getItemData().getValue().getStock()
                        viewModelItemDataStock = viewModelItemDataGetValue.getStock();
                    }


                    if (viewModelItemDataStock != null) {
                        // read viewModel.getItemData().getValue().getStock().getText()
                        viewModelItemDataStockText = viewModelItemDataStock.getText();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Every flag falls inside 0x7, so any change rewrites the whole text. Example:
            // itemData emitting a new item sets 0x1, which passes and refreshes stockText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, viewModelItemDataStockText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.itemData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
