/*
 * Binds the form screen's root layout and applies the appearance's background color to one view.
 * The public constructor resolves the layout's views into a seven-slot array and passes them to
 * the superclass. Setters mark bits in mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of those bits, clears them, and updates only what depends on the bits that were set.
 * All flag reads and writes happen under the instance lock, so a setter that runs during a bind
 * marks bits for the next pass instead of being lost.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class FragmentForm2BindingImpl extends FragmentForm2Binding {

    /**
     * Maps view ids to their slots in the bindings array. Slots 0 and 1 (the root FrameLayout and
     * the background color view) are missing here because they are found through their binding
     * tags, and those tags are cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.background_image, 2);
        viewIndexMap.put(R.id.fragment_container, 3);
        viewIndexMap.put(R.id.progress_bar, 4);
        viewIndexMap.put(R.id.progress_blur, 5);
        viewIndexMap.put(R.id.progress_bar_blur, 6);
    }

    public FragmentForm2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers slots 0 through 6, which is one slot for each view handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }
    private FragmentForm2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (eightbitlab.com.blurview.BlurView) bindings[5]
            );
        // Clearing the tags that marked these views for binding leaves them with no leftover tag
        // once they have been resolved.
        this.backgroundColor.setTag(null);
        this.formContentRoot.setTag(null);
        setRootTag(root);
        // Runs last, after the views are stored, so the first bind finds every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them and sets only bit 2. The 0x5 mask
                // in executeBindings includes bit 2, so a full invalidation still reapplies the
                // background.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo.Appearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo.Appearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them in one locked step, so bits set by a setter after
            // this point trigger a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo.Appearance appearance = mAppearance;
        int appearanceBackgroundColor = 0;

        // 0x5 is bit 0 (appearance) or bit 2 (full invalidation). For example, flags of 0x2 alone
        // skip both blocks and leave the background unchanged.
        if ((dirtyFlags & 0x5L) != 0) {



                if (appearance != null) {
                    // read appearance.backgroundColor
                    appearanceBackgroundColor = appearance.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // If appearance is null, the color stays 0 and the view gets a fully transparent
            // ColorDrawable.
            this.backgroundColor.setBackground(new ColorDrawable(appearanceBackgroundColor));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appearance
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
