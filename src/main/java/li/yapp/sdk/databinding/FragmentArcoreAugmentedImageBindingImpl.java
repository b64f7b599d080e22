/*
 * Data binding for the AR augmented-image layout whose only bound behavior is the close button:
 * once attached, its click listener calls the current view model's onCloseButtonClick. Bit 0x2 in
 * the dirty mask, set by invalidateAll, makes executeBindings attach that listener. setViewModel
 * sets 0x1, which only changes what the callback reads. The mask is read and cleared under the
 * object lock.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ar.presentation.view.customview.YLGLSurfaceView;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentArcoreAugmentedImageBindingImpl extends FragmentArcoreAugmentedImageBinding implements OnClickListener.Listener {

    /**
     * Only the surface view is located by ID, into slot 2; slot 0 (root FrameLayout) and slot 1
     * (close button) are found through their binding tags.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.surface_view, 2);
    }

    public long dirtyFlags = -1L;
    public final OnClickListener clickListener;

    public FragmentArcoreAugmentedImageBindingImpl(DataBindingComponent bindings, View root) {
        // 3 is the slot count, indexes 0 to 2.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, viewIdIndexes));
    }

    private FragmentArcoreAugmentedImageBindingImpl(DataBindingComponent bindings, View root, Object[] boundViews) {
        super(bindings, root, 0, (ImageView) boundViews[1], (YLGLSurfaceView) boundViews[2]);
        // Binding tags are cleared once the views are mapped.
        this.closeButton.setTag(null);
        ((FrameLayout) boundViews[0]).setTag(null);
        setRootTag(root);
        // The single click source uses id 1, which comes back as sourceId on each tap.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending 0x1; executeBindings acts only on 0x2.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // executeBindings does nothing for 0x1 alone, so a new view model changes no views;
            // taps still reach it because the callback reads mViewModel when they happen.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the view model never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so that bits set during this pass survive for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Attaches the listener on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(this.clickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap while no view model is set is ignored.
        if (viewModelJavaLangObjectNull) {

            viewModel.onCloseButtonClick();
        }
    }
}
