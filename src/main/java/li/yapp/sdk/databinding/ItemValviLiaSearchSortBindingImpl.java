/*
 * Concrete binding for the sort layout: it maps the root, title and sortGroup views and renders a
 * SearchSortInfo into the title's text, size, weight and color. setInfo or invalidateAll sets a
 * dirty bit and requests a rebind. executeBindings then snapshots the bits and, if either is set,
 * reapplies all four title properties. sortGroup is only exposed and is never written by the
 * bindings.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.R;
import li.yapp.sdk.BR;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo;
import li.yapp.sdk.features.valvilia.presentation.view.customview.MultiLineRadioGroup;

public class ItemValviLiaSearchSortBindingImpl extends ItemValviLiaSearchSortBinding {

    /**
     * sort_group, which the bindings never touch, is found by its id rather than by a binding tag
     * and placed in slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_group, 2);
    }
    /**
     * Bit 0x1 means info was set and 0x2 a full invalidation; the constructor replaces the initial
     * -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public ItemValviLiaSearchSortBindingImpl(androidx.databinding.DataBindingComponent component,
            View root) {
        // There are three slots: 0 is the root ConstraintLayout, 1 is title and 2 is sortGroup
        // from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemValviLiaSearchSortBindingImpl(androidx.databinding.DataBindingComponent component,
            View root, Object[] bindings) {
        super(component, root, 0
                ,(MultiLineRadioGroup) bindings[2]
                ,(TextView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // invalidateAll runs after the views are assigned, so the first pass can write title.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setInfo(SearchSortInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Either bit matches mask 0x3, so setting info refreshes the same views as a full
            // invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.info is accepted; any other id returns false, so the caller knows it was not
        // applied.
        if (BR.info == variableId) {
            setInfo((SearchSortInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are snapshotted and cleared under the lock, so a setInfo that arrives mid-pass
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        float infoTitleSize = 0;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance.SearchParameterComponent.Sort infoAppearance = null;
        int infoAppearanceTitleWeight = 0;
        int infoAppearanceTitleColor = 0;
        java.lang.String infoTitle = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo info = mInfo;

        // With info or its appearance null, the defaults stay, so title gets null text, size 0,
        // weight 0 and color 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.appearance
                    infoAppearance = info.getAppearance();
                    // read info.getTitleSize(getRoot().getContext().getResources())
                    infoTitleSize = info.getTitleSize(getRoot().getContext().getResources());
                }


                if (infoAppearance != null) {
                    // read info.appearance.titleColor
                    infoAppearanceTitleColor = infoAppearance.getTitleColor();
                    // read info.appearance.titleWeight
                    infoAppearanceTitleWeight = infoAppearance.getTitleWeight();
                }
        }
        // The same 0x3 mask guards the view writes, separately from the reads above.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, infoTitle);
            // The size is applied with COMPLEX_UNIT_PX, so getTitleSize's value, computed from the
            // resources, is taken as pixels.
            this.title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, infoTitleSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.title, infoAppearanceTitleWeight);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.title, infoAppearanceTitleColor, null, null);
        }
    }
}
