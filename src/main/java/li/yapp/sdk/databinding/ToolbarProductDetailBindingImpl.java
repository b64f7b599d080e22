/*
 * Binds the product-detail toolbar to a YLProductDetailViewModel. It paints the root's background
 * from the view model and routes taps on the action and info buttons to the view model's share and
 * info handlers. State changes are tracked as bits in mDirtyFlags: bit 0x1 marks a new view model
 * and bit 0x2 marks a full refresh. setViewModel and invalidateAll set these bits and request a
 * rebind. executeBindings takes and clears the bits under the object's lock, then applies only the
 * parts they select. Both click callbacks reach _internalCallbackOnClick, which tells them apart
 * by source id.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.R;
import li.yapp.sdk.BR;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class ToolbarProductDetailBindingImpl extends ToolbarProductDetailBinding implements OnClickListener.Listener {

    /**
     * Puts custom_toolbar at index 3 of the array that mapBindings fills. The constructor reads
     * that index as the LinearLayout, and indexes 0 to 2 as the root and the two buttons.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 3);
    }
    // views
    @NonNull
    public final RelativeLayout toolbarRoot;
    // listeners
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback2;
    // dirty flags, see the flag mapping below
    public long mDirtyFlags = -1L;

    public ToolbarProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, one slot per index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ToolbarProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            );
        this.toolbarRoot = (RelativeLayout) bindings[0];
        // Clears the tags these views carried in the layout, once they have been located.
        this.toolbarRoot.setTag(null);
        this.toolbarActionButton.setTag(null);
        this.toolbarInfoButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets both the background and the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but executeBindings tests the background against 0x3, so one
                // full pass still covers both parts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some part has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((YLProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YLProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass redraws the background but does not reattach the
            // click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setViewModel arriving during the
        // pass marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when there is no view model, and ColorDrawable(0) is fully transparent.
        int viewModelToolbarBackground = 0;
        YLProductDetailViewModel viewModel = mViewModel;

        // 0x3 covers both bits. After setViewModel alone the flags are 0x1, so only this block
        // runs; after invalidateAll they are 0x2, and this block and the next one both run.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarBackground
                    viewModelToolbarBackground = viewModel.getToolbarBackground();
                }

                this.toolbarRoot.setBackground(new ColorDrawable(viewModelToolbarBackground));
        }
        // Listeners are attached only on a full refresh, since they never change with the view
        // model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarActionButton.setOnClickListener(mCallback2);
            this.toolbarInfoButton.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Id 1 calls onClickShare and id 2 calls onClickInfo; a tap made while no view model is
        // bound does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                YLProductDetailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickShare();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                YLProductDetailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickInfo();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
