/*
 * Applies the title text and style from a ListScreenAppearance to the header TextView.
 * setAppearance marks bit 0x1 and requests a rebind. executeBindings takes a snapshot of the
 * flags, reads the title string and its TextAppearance with null fallbacks, and pushes text,
 * typeface, size, color and alignment. The view model is stored, but no binding here reads it.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;

public class ItemForm2ListHeaderBindingImpl extends ItemForm2ListHeaderBinding {

    public ItemForm2ListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds a single view, the title in slot 0; there are no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemForm2ListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.pageTitle.setTag(null);
        setRootTag(root);
        // The initial bit 0x4 falls inside mask 0x5, so the first pass styles the title even
        // before any appearance is set, using defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with the full-rebind bit before scheduling the pass.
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
        if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * so setting the view model alone never triggers executeBindings.
     */
    public void setViewModel(@Nullable li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear under the lock keeps a concurrent setAppearance from being lost
        // between passes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventArgsAppearanceTitleString = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance eventArgsAppearance = mAppearance;
        int eventArgsAppearanceTitleWeightViewStyle = 0;
        float eventArgsAppearanceTitleSize = 0.0f;
        int eventArgsAppearanceTitleAlignViewTextAlign = 0;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance eventArgsAppearanceTitle = null;
        int eventArgsAppearanceTitleColor = 0;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Weight eventArgsAppearanceTitleWeight = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Align eventArgsAppearanceTitleAlign = null;

        // Runs for the appearance bit 0x1 or the initial bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                if (eventArgsAppearance != null) {
                    // read eventArgs.appearance.titleString
                    eventArgsAppearanceTitleString = eventArgsAppearance.getTitleString();
                    // read eventArgs.appearance.title
                    eventArgsAppearanceTitle = eventArgsAppearance.getTitle();
                }
            }
            // Each attribute has its own fallback; for example, an appearance with a title string
            // but a null title sets the text but gives size 0, color 0, and null weight and align.
            if ((dirtyFlags & 0x5L) != 0) {

                        // read eventArgs.appearance.title != null ? eventArgs.appearance.title.color : 0
                        eventArgsAppearanceTitleColor = ((eventArgsAppearanceTitle) != (null) ? eventArgsAppearanceTitle.getColor() : 0);
                        // read eventArgs.appearance.title != null ? eventArgs.appearance.title.size : 0
                        eventArgsAppearanceTitleSize = ((eventArgsAppearanceTitle) != (null) ? eventArgsAppearanceTitle.getSize() : 0);
                        // read eventArgs.appearance.title != null ? eventArgs.appearance.title.weight : null
                        eventArgsAppearanceTitleWeight = ((eventArgsAppearanceTitle) != (null) ? eventArgsAppearanceTitle.getWeight() : null);
                        // read eventArgs.appearance.title != null ? eventArgs.appearance.title.align : null
                        eventArgsAppearanceTitleAlign = ((eventArgsAppearanceTitle) != (null) ? eventArgsAppearanceTitle.getAlign() : null);
            }


            // A null weight or align leaves 0 for setTypeFace and setTextAlignment.
            if ((eventArgsAppearanceTitleWeight) != (null)) {
                // read eventArgs.appearance.title.weight.viewStyle
                eventArgsAppearanceTitleWeightViewStyle = eventArgsAppearanceTitleWeight.getViewStyle();
            }


            if ((eventArgsAppearanceTitleAlign) != (null)) {
                // read eventArgs.appearance.title.align.viewTextAlign
                eventArgsAppearanceTitleAlignViewTextAlign = eventArgsAppearanceTitleAlign.getViewTextAlign();
            }

        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.pageTitle, eventArgsAppearanceTitleString);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.pageTitle, eventArgsAppearanceTitleWeightViewStyle);
            this.pageTitle.setTextSize(eventArgsAppearanceTitleSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.pageTitle, eventArgsAppearanceTitleColor, null, null);
            // Text alignment is applied only on API 17 or later, where setTextAlignment exists.
            if (ViewDataBinding.getBuildSdkInt() >= 17) {
                this.pageTitle.setTextAlignment(eventArgsAppearanceTitleAlignViewTextAlign);
            }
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
