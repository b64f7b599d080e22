package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;

/**
 * Binds one choice of a multiple-selection list: the choice's name, the check mark's tint and the
 * divider colour. Selected and unselected styling is applied by the adapter.
 */
public class ItemValviLiaSearchMultipleSelectionBindingImpl extends ItemValviLiaSearchMultipleSelectionBinding {

    /**
     * The layout's views carry no binding tags, so they are found by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_container, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.check, 3);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemValviLiaSearchMultipleSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemValviLiaSearchMultipleSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.info == variableId) {
            setInfo((SearchDrillDownInfo.ListItem) variable);
        }
        else if (BR.appearance == variableId) {
            setAppearance((SearchSelectionAppearance.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable SearchDrillDownInfo.ListItem Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setAppearance(@Nullable SearchSelectionAppearance.List Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchDrillDownInfo.ListItem info = mInfo;
        SearchSelectionAppearance.List appearance = mAppearance;
        java.lang.String infoName = null;
        int appearanceAccessoryCheckIconColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if (info != null) {
                infoName = info.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (appearance != null) {
                appearanceAccessoryCheckIconColor = appearance.getAccessoryCheckIconColor();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.title, infoName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.check.setColorFilter(appearanceAccessoryCheckIconColor);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): appearance
        flag 2 (0x4L): null
    flag mapping end*/
}
