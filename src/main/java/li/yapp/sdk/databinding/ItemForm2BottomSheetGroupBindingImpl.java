/*
 * Concrete binding for the bottom-sheet group layout; with no variables or observed fields, a
 * binding pass only clears its dirty flag.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemForm2BottomSheetGroupBindingImpl extends ItemForm2BottomSheetGroupBinding {

    /**
     * Starts at -1, every bit set, so bindings count as pending until the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemForm2BottomSheetGroupBindingImpl(androidx.databinding.DataBindingComponent component,
            View root) {
        // mapBindings collects one view slot from the layout: slot 0 is the RecyclerView, and no
        // local fields are observed.
        super(component, root, 0
                ,(RecyclerView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]
                );
        this.recyclerView.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is what makes hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
}
