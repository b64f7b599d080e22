/*
 * Concrete binding for the date input's keyboard accessory layout. It finds the three buttons by
 * id, hands them to the parent type and clears the root's tag. The layout binds no variables, so
 * its binding pass only resets the pending flag.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public class ItemForm2InputDateComponentKeyboardAccessoryBindingImpl extends ItemForm2InputDateComponentKeyboardAccessoryBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The buttons fill slots 1 to 3 of a four-slot array, with the root LinearLayout at slot
        // 0; the constructor reads them in reverse, day from slot 3 and year from slot 1, to match
        // the parent's parameter order.
        sViewsWithIds.put(R.id.btn_select_year, 1);
        sViewsWithIds.put(R.id.btn_select_month, 2);
        sViewsWithIds.put(R.id.btn_select_day, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings returns true until the first pass.
     */
    public long mDirtyFlags = -1L;

    public ItemForm2InputDateComponentKeyboardAccessoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemForm2InputDateComponentKeyboardAccessoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use and means a full pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
