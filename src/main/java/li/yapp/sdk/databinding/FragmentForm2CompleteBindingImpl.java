/*
 * Binds the completion screen: the title text, the title's styling from the appearance, and a
 * one-time rule that hides the title when it is empty. setTitle and setAppearance each store their
 * value, set their own dirty bit, notify observers, and request a rebind. executeBindings takes a
 * snapshot of the bits and clears them under the lock, then runs only the groups of view updates
 * whose bits were set. invalidateAll sets bit 2 alone, which is the only bit that enables the
 * visibility rule, and it also enables both of the other groups.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class FragmentForm2CompleteBindingImpl extends FragmentForm2CompleteBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        // Only recycler_view needs an id lookup, at slot 2. Slot 0 (the root LinearLayout) and
        // slot 1 (pageTitle) are located by their binding tags.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.recycler_view, 2);
    }

    public FragmentForm2CompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root, the title, and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }
    private FragmentForm2CompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.pageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4. Both 0x5 and 0x6 include bit 2, so every
                // view update in executeBindings runs on the next pass.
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
        // Title is checked first and appearance second. Any other id returns false without
        // changing state.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0 only triggers the setText block. A title change on its own never reapplies
            // colors, size or alignment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            // Bit 1 only triggers the styling blocks. The title text is not touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means a setter that runs during this method
            // marks bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance appearance = mAppearance;
        int appearanceTitleColor = 0;
        float appearanceTitleSize = 0f;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance appearanceTitle = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Weight appearanceTitleWeight = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Align appearanceTitleAlign = null;
        int appearanceTitleWeightViewStyle = 0;
        int appearanceTitleAlignViewTextAlign = 0;

        // Walks appearance, then title, then weight and align. A null at any step leaves the later
        // locals at their defaults: color 0, size 0f, style 0, and alignment 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (appearance != null) {
                    // read appearance.title
                    appearanceTitle = appearance.getTitle();
                }


                if (appearanceTitle != null) {
                    // read appearance.title.color
                    appearanceTitleColor = appearanceTitle.getColor();
                    // read appearance.title.size
                    appearanceTitleSize = appearanceTitle.getSize();
                    // read appearance.title.weight
                    appearanceTitleWeight = appearanceTitle.getWeight();
                    // read appearance.title.align
                    appearanceTitleAlign = appearanceTitle.getAlign();
                }


                if (appearanceTitleWeight != null) {
                    // read appearance.title.weight.viewStyle
                    appearanceTitleWeightViewStyle = appearanceTitleWeight.getViewStyle();
                }
                if (appearanceTitleAlign != null) {
                    // read appearance.title.align.viewTextAlign
                    appearanceTitleAlignViewTextAlign = appearanceTitleAlign.getViewTextAlign();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null title the TextView is given empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageTitle, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setTextAlignment only exists on API 17 and later. On older builds alignment is
            // skipped and only typeface, size and color are applied.
            if(ViewDataBinding.getBuildSdkInt() >= 17) this.pageTitle.setTextAlignment(appearanceTitleAlignViewTextAlign);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.pageTitle, appearanceTitleWeightViewStyle);
            // The one-argument setTextSize reads the value in scaled pixels. When appearance is
            // null, the size becomes 0f.
            this.pageTitle.setTextSize(appearanceTitleSize);
            // The two null arguments are passed through unchanged to setTextColor, along with the
            // resolved color.
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.pageTitle, appearanceTitleColor, null, null);
        }
        // Runs only when bit 2 was set, meaning right after construction or a full invalidation.
        // Ordinary title or appearance changes do not reapply it.
        if ((dirtyFlags & 0x4L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setGoneIfEmpty(this.pageTitle, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): appearance
        flag 2 (0x4L): null
    flag mapping end*/
}
