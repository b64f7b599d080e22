/*
 * Binds an appearance object to a name-input row and applies its margin to the root LinearLayout.
 * setAppearance stores the value, sets dirty bit 0x1 and requests a rebind; executeBindings later
 * reads the margin's top and bottom and applies them. mDirtyFlags is guarded by
 * synchronized(this), and bit 0x2 comes from invalidateAll so the first pass runs even before an
 * appearance is set. The standard and kana child layouts are found by id and passed to the
 * superclass, but no values are bound to them.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;

public class ItemForm2InputNameComponentBindingImpl extends ItemForm2InputNameComponentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.standard_field, 1);
        sViewsWithIds.put(R.id.kana_field, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemForm2InputNameComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots from the root view hierarchy and uses
        // sViewsWithIds to place the id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemForm2InputNameComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass runs without an appearance and applies
        // margins of 0 and 0.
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
        // Only BR.appearance is accepted, and any other id returns false. A value of the wrong
        // type for that id fails at the cast.
        boolean variableSet = true;
        if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo.Appearance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo.Appearance Appearance) {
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass queues another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo.Appearance appearance = mAppearance;
        li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance margin = null;
        int marginBottom = 0;
        int marginTop = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null appearance or a null margin leaves both values at 0. For example, an
                // appearance with no margin ends in setMarginsRelative2(root, null, 0, null, 0).
                if (appearance != null) {
                    // read appearance.margin
                    margin = appearance.getMargin();
                }


                if (margin != null) {
                    // read margin.bottom
                    marginBottom = margin.getBottom();
                    // read margin.top
                    marginTop = margin.getTop();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only top and bottom are passed; start and end go in as null.
            ViewBindingAdapterKt.setMarginsRelative2(this.mboundView0, null, marginTop, null, marginBottom);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appearance
        flag 1 (0x2L): null
    flag mapping end*/
}
