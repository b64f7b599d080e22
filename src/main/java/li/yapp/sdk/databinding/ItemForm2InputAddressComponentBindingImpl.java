package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo;

/**
 * Binds the address component: only the vertical margins of the block come from appearance; the
 * fields themselves are added by InputAddressComponentItem.
 */
public class ItemForm2InputAddressComponentBindingImpl extends ItemForm2InputAddressComponentBinding {

    /**
     * The row for zip code, prefecture and city has no binding tag, so it is found by id into
     * slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.standard_field, 1);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemForm2InputAddressComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemForm2InputAddressComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setAppearance((InputAddressComponentInfo.Appearance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppearance(@Nullable InputAddressComponentInfo.Appearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputAddressComponentInfo.Appearance appearance = mAppearance;
        int appearanceMarginTop = 0;
        int appearanceMarginBottom = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (appearance != null) {
                MarginAppearance margin = appearance.getMargin();
                if (margin != null) {
                    appearanceMarginTop = margin.getTop();
                    appearanceMarginBottom = margin.getBottom();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapterKt.setMargin(this.mboundView0, null, appearanceMarginTop, null, appearanceMarginBottom);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appearance
        flag 1 (0x2L): null
    flag mapping end*/
}
