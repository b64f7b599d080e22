/*
 * Concrete binding for the sale layout; with no variables or observed fields, a binding pass only
 * clears its dirty flag.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public class ItemValviLiaSearchSaleBindingImpl extends ItemValviLiaSearchSaleBinding {

    /**
     * Starts at -1, every bit set, so bindings count as pending until the first pass;
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemValviLiaSearchSaleBindingImpl(androidx.databinding.DataBindingComponent component,
            View root) {
        // One view slot is mapped: slot 0 is the FlexboxLayout, and no local fields are observed.
        super(component, root, 0
                ,(FlexboxLayout) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]
                );
        this.saleContainer.setTag(null);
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
