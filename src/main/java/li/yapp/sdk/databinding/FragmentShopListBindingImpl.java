/*
 * Binds the shop list screen's search bar to a YLShopListViewModel. Four LiveData colors from the
 * view model's design config set the cancel button text, the search bar card, the container
 * background and the icon tint, and cancel button clicks go to the view model. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. Bit 4 (new view
 * model) and bit 5 (full refresh) are inside every per-color mask, so either one makes all four
 * colors be read again.
 */
package li.yapp.sdk.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentShopListBindingImpl extends FragmentShopListBinding implements OnClickListener.Listener {

    /**
     * Gives the two views that have ids but no bound expressions their slots, 5 and 6, in the
     * array filled by mapBindings. Slots 0 to 4 hold the root and the bound views, so the array
     * has seven entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar_text, 5);
        sViewsWithIds.put(R.id.list, 6);
    }
    /**
     * Click callback with source id 1, built with this binding as its Listener so that clicks
     * arrive in _internalCallbackOnClick.
     */
    public final OnClickListener mCallback1;

    public FragmentShopListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentShopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: LiveData slots 0 to 3, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[4]
            , (RecyclerView) bindings[6]
            , (CardView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[3]
            , (YLAutoCompleteTextView) bindings[5]
            );
        this.cancelButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.searchBar.setTag(null);
        this.searchBarContainer.setTag(null);
        this.searchBarIcon.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Starts the first pass. mDirtyFlags becomes 0x20, replacing the all-ones value set by the
        // field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone is enough for a full refresh: for example 0x20 & 0x31 = 0x20, so
                // every color block and the listener block in executeBindings run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a setter, a LiveData change or invalidateAll, means
     * executeBindings still has work to do.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLShopListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(YLShopListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside each of the masks 0x31, 0x32, 0x34 and 0x38, so a new view model
            // re-reads the design config and all four colors. The click listener is not reattached
            // because it reads mViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so slots 0 to 3 map to
        // dirty bits 0x1, 0x2, 0x4 and 0x8. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDesignConfigCancelButtonTextColor((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDesignConfigSearchBarIconColor((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDesignConfigSearchBarBackgroundColor((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelDesignConfigSearchBarTextBoxColor((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigCancelButtonTextColor(MutableLiveData ViewModelDesignConfigCancelButtonTextColor, int fieldId) {
        // Only a change reported with BR._all sets the bit and returns true. Any other field id
        // leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigSearchBarIconColor(MutableLiveData ViewModelDesignConfigSearchBarIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigSearchBarBackgroundColor(MutableLiveData ViewModelDesignConfigSearchBarBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigSearchBarTextBoxColor(MutableLiveData ViewModelDesignConfigSearchBarTextBoxColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each color stays 0 if the view model, its design config, the LiveData or its value is
        // null, because safeUnbox turns a null Integer into 0. As a color int, 0 is fully
        // transparent.
        int viewModelDesignConfigCancelButtonTextColorGetValue = 0;
        YLShopListViewModel.DesignConfig viewModelDesignConfig = null;
        LiveData viewModelDesignConfigCancelButtonTextColor = null;
        YLShopListViewModel viewModel = mViewModel;
        LiveData viewModelDesignConfigSearchBarIconColor = null;
        int viewModelDesignConfigSearchBarIconColorGetValue = 0;
        LiveData viewModelDesignConfigSearchBarBackgroundColor = null;
        int viewModelDesignConfigSearchBarBackgroundColorGetValue = 0;
        LiveData viewModelDesignConfigSearchBarTextBoxColor = null;
        int viewModelDesignConfigSearchBarTextBoxColorGetValue = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.designConfig
                    viewModelDesignConfig = viewModel.getDesignConfig();
                }

            // 0x31 is bit 0 plus 0x10 and 0x20. A cancel-color change alone gives flags 0x1, and
            // 0x1 & 0x31 = 0x1, so only this read and the text color call are redone.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelDesignConfig != null) {
                    // read viewModel.designConfig.cancelButtonTextColor
                    viewModelDesignConfigCancelButtonTextColor = viewModelDesignConfig.getCancelButtonTextColor();
                }
                // Registering the current LiveData in slot 0 makes its later changes come back as
                // onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelDesignConfigCancelButtonTextColor);
                // read viewModel.designConfig.cancelButtonTextColor.getValue()
                viewModelDesignConfigCancelButtonTextColorGetValue = ViewDataBinding.safeUnbox(viewModelDesignConfigCancelButtonTextColor != null ? (Integer) viewModelDesignConfigCancelButtonTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModelDesignConfig != null) {
                    // read viewModel.designConfig.searchBarIconColor
                    viewModelDesignConfigSearchBarIconColor = viewModelDesignConfig.getSearchBarIconColor();
                }
                updateLiveDataRegistration(1, viewModelDesignConfigSearchBarIconColor);
                // read viewModel.designConfig.searchBarIconColor.getValue()
                viewModelDesignConfigSearchBarIconColorGetValue = ViewDataBinding.safeUnbox(viewModelDesignConfigSearchBarIconColor != null ? (Integer) viewModelDesignConfigSearchBarIconColor.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModelDesignConfig != null) {
                    // read viewModel.designConfig.searchBarBackgroundColor
                    viewModelDesignConfigSearchBarBackgroundColor = viewModelDesignConfig.getSearchBarBackgroundColor();
                }
                updateLiveDataRegistration(2, viewModelDesignConfigSearchBarBackgroundColor);
                // read viewModel.designConfig.searchBarBackgroundColor.getValue()
                viewModelDesignConfigSearchBarBackgroundColorGetValue = ViewDataBinding.safeUnbox(viewModelDesignConfigSearchBarBackgroundColor != null ? (Integer) viewModelDesignConfigSearchBarBackgroundColor.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModelDesignConfig != null) {
                    // read viewModel.designConfig.searchBarTextBoxColor
                    viewModelDesignConfigSearchBarTextBoxColor = viewModelDesignConfig.getSearchBarTextBoxColor();
                }
                updateLiveDataRegistration(3, viewModelDesignConfigSearchBarTextBoxColor);
                // read viewModel.designConfig.searchBarTextBoxColor.getValue()
                viewModelDesignConfigSearchBarTextBoxColorGetValue = ViewDataBinding.safeUnbox(viewModelDesignConfigSearchBarTextBoxColor != null ? (Integer) viewModelDesignConfigSearchBarTextBoxColor.getValue() : null);
            }
        }
        // Only a full refresh sets bit 0x20, so the listener is attached then and not on color or
        // view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cancelButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.cancelButton, viewModelDesignConfigCancelButtonTextColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.searchBar.setCardBackgroundColor(viewModelDesignConfigSearchBarTextBoxColorGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.searchBarContainer.setBackground(new ColorDrawable(viewModelDesignConfigSearchBarBackgroundColorGetValue));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // image tint lists need API 21

            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.searchBarIcon.setImageTintList(ColorStateList.valueOf(viewModelDesignConfigSearchBarIconColorGetValue));
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only callback. The view model is read
        // at click time, so a null view model makes the click do nothing.
        YLShopListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCancelClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.designConfig.cancelButtonTextColor
        flag 1 (0x2L): viewModel.designConfig.searchBarIconColor
        flag 2 (0x4L): viewModel.designConfig.searchBarBackgroundColor
        flag 3 (0x8L): viewModel.designConfig.searchBarTextBoxColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
