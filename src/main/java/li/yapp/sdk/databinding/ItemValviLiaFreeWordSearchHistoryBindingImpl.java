/*
 * Applies a history row's appearance colours to its arrow and text. setAppearance sets bit 0x1 and
 * asks for a rebind, and invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and
 * clears the mask under the object lock, then reads the text and arrow colours from the appearance
 * and pushes both to the views through the project's binding adapters.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance;

public class ItemValviLiaFreeWordSearchHistoryBindingImpl extends ItemValviLiaFreeWordSearchHistoryBinding  {

    public ItemValviLiaFreeWordSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has three slots: 0 for the root, 1 for history and 2 for arrow; no
        // views are located purely by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemValviLiaFreeWordSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Mapping tags are cleared, and setRootTag links this binding to the root.
        this.arrow.setTag(null);
        this.history.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, but this replaces it with 0x2 so the first
                // pass still refreshes both views.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable ID other than appearance.
        if (BR.appearance == variableId) {
            setAppearance((FreeWordSearchViewAppearance.History) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable FreeWordSearchViewAppearance.History Appearance) {
        // A null appearance is accepted and makes the next pass use colour 0 for both views.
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
        // Snapshot and reset happen together under the lock, so a setter call during the pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance.History appearance = mAppearance;
        int appearanceArrowIconColor = 0;
        int appearanceTextColor = 0;

        // 0x3 covers both the appearance bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null appearance, both colours keep their initial 0 and are still handed
                // to the adapters below.
                if (appearance != null) {
                    // read appearance.textColor
                    appearanceTextColor = appearance.getTextColor();
                    // read appearance.arrowIconColor
                    appearanceArrowIconColor = appearance.getArrowIconColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both colours are applied on every qualifying pass, even if only one of them differs
            // from the previous appearance.
            ImageViewBindingAdapterKt.setTint(this.arrow, appearanceArrowIconColor);
            TextViewBindingAdapterKt.setTextColor(this.history, appearanceTextColor, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appearance
        flag 1 (0x2L): null
    flag mapping end*/
}
