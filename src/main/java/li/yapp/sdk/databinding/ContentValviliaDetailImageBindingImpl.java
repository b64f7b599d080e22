/*
 * Binds the favorite switch of the detail image layout to a YLValviLiaDetailViewModel and keeps
 * the pager, arrows, indicator and comment as plain view references. setViewModel, invalidateAll
 * and changes to the observed isFavorite LiveData each OR a bit into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits in one
 * step and updates only the views whose inputs changed. isFavorite is observed through local slot
 * 0 and registered again on each relevant pass, so a replaced view model or LiveData is followed.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;
import li.yapp.sdk.BR;

public class ContentValviliaDetailImageBindingImpl extends ContentValviliaDetailImageBinding  {

    /**
     * Maps view ids to their slot in the seven-entry bindings array. Slots 0 and 1 are not listed;
     * the constructor reads them as the root layout and the favorite switch.
     */
    @NonNull
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_pager, 2);
        sViewsWithIds.put(R.id.left_arrow, 3);
        sViewsWithIds.put(R.id.right_arrow, 4);
        sViewsWithIds.put(R.id.image_indicator, 5);
        sViewsWithIds.put(R.id.image_comment, 6);
    }

    public ContentValviliaDetailImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ContentValviliaDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only isFavorite uses one.
        super(bindingComponent, root, 1
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (me.relex.circleindicator.CircleIndicator) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags used while mapping the views; setRootTag then ties the root view to this
        // binding.
        this.favorite.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: flag 2 alone passes both masks in
                // executeBindings, 0x7 and 0x6, so every view is refreshed.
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
        // viewModel is the only variable this layout knows. Any other id returns false and changes
        // nothing.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavorite(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks flag 0. Other field ids are reported as not
     * handled.
     */
    private boolean onChangeViewModelIsFavorite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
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
            // Reading and clearing under the lock means a change that arrives mid-rebind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsFavoriteGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavorite = null;
        android.view.View.OnClickListener viewModelFavoriteClickListener = null;
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFavorite
                        viewModelIsFavorite = viewModel.isFavorite();
                    }

                    // This runs even with a null LiveData, so an old observer in slot 0 is dropped
                    // when the view model is null or replaced.
                    updateLiveDataRegistration(0, viewModelIsFavorite);

                    // read safeUnbox(viewModel.isFavorite.getValue())
                    viewModelIsFavoriteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavorite != null ? viewModelIsFavorite.getValue() : null);
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getFavoriteClickListener()
                        viewModelFavoriteClickListener = viewModel.getFavoriteClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a new isFavorite value sets only 0x1, which passes 0x7 but not 0x6. The
            // switch state changes and the click listener is left as it was.
            li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchViewKt.setSwitchOn(this.favorite, viewModelIsFavoriteGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for a new view model (0x2) or a full invalidate (0x4). A null view model passes
            // a null listener.
            li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchViewKt.setOnClickAnimationListener(this.favorite, viewModelFavoriteClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.isFavorite
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
