/*
 * Concrete binding for cell_share_menu that shows a YLShareItem's title and icon in its single
 * text view. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the instance lock and, when either bit is
 * set, writes the text and a left drawable. The item is not observed, so changes inside it show
 * only after setItem is called again or the binding is invalidated.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.model.YLShareItem;

public class CellShareMenuBindingImpl extends CellShareMenuBinding  {

    public CellShareMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a two-slot array: slot 0 is the root
        // LinearLayout and slot 1 is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private CellShareMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.shareMenuText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2, which executeBindings handles
                // like a changed item because both bits fall in its 0x3 mask.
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
        if (BR.item == variableId) {
            setItem((YLShareItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable YLShareItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        YLShareItem Item = mItem;
        java.lang.String title = null;
        // With a null item, title stays null and icon stays 0, and both defaults are still passed
        // on to the view adapters.
        int icon = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read ShareItem.title
                    title = Item.getTitle();
                    // read ShareItem.icon
                    icon = Item.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.shareMenuText, title);
            TextViewBindingAdapterKt.drawableLeftIcon(this.shareMenuText, icon);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
