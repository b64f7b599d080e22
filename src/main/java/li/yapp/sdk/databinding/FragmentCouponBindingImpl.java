/*
 * Concrete binding for fragment_coupon that shows or hides the empty-message TextView according to
 * the view model's noCouponVisibility LiveData. Changes arrive on three paths: setViewModel, the
 * observed LiveData through onFieldChange, and invalidateAll. Each one sets a bit in mDirtyFlags
 * and, apart from the LiveData path, requests a rebind. executeBindings later takes and clears
 * those bits under a lock, re-reads the LiveData and applies its value with setVisibility. All
 * access to mDirtyFlags is synchronized on this, so updates from several threads are not lost.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;

public class FragmentCouponBindingImpl extends FragmentCouponBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the list view id to slot 2 of the bindings array; the other slots are found through
        // view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
    }

    public FragmentCouponBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views: slot 0 is the root FrameLayout, slot 1 the
        // emptyMessage TextView and slot 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: only noCouponVisibility is observed, as local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Clears the tags mapBindings relied on, so later use of setTag on these views does not
        // interfere with binding.
        this.emptyMessage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Forces the first executeBindings to apply everything, even though no view model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 stands for a full rebind; since executeBindings tests the mask 7, any
                // single flag reruns the whole update.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so callers can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((YLCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YLCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the view model as changed; notifyPropertyChanged informs @Bindable
            // listeners before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the noCouponVisibility LiveData registered in executeBindings; unknown
        // ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoCouponVisibility((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoCouponVisibility(MutableLiveData ViewModelNoCouponVisibility, int fieldId) {
        // Only the whole-value notification BR._all sets flag 0; returning true tells
        // ViewDataBinding to schedule a rebind.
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
            // Reading and clearing under one lock means a change that arrives during binding sets
            // a fresh flag and is picked up on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelNoCouponVisibilityGetValue = null;
        LiveData viewModelNoCouponVisibility = null;
        YLCouponViewModel viewModel = mViewModel;

        // 7L covers all three flags, so a change to the view model, to its LiveData or a full
        // invalidation each re-read the value.
        if ((dirtyFlags & 7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noCouponVisibility
                    viewModelNoCouponVisibility = viewModel.getNoCouponVisibility();
                }
                // Ties local field 0 to the current LiveData, possibly null, so later value
                // changes reach onFieldChange(0, ...).
                updateLiveDataRegistration(0, viewModelNoCouponVisibility);

                if (viewModelNoCouponVisibility != null) {
                    // read viewModel.noCouponVisibility.getValue()
                    viewModelNoCouponVisibilityGetValue = (java.lang.Integer) viewModelNoCouponVisibility.getValue();
                }
        }
        if ((dirtyFlags & 7L) != 0) {
            // safeUnbox maps a null Integer to 0, which is View.VISIBLE; for example, with no view
            // model set, the empty message is shown.
            this.emptyMessage.setVisibility(ViewDataBinding.safeUnbox(viewModelNoCouponVisibilityGetValue));
        }
    }
    /**
     * The value assigned here holds only until the constructor's invalidateAll call replaces it
     * with 4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noCouponVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
