/*
 * Binds one notification cell's views to a YLNotificationCell and forwards taps on the content
 * area to that cell. Setting the cell stores it and marks bit 0x1 in pendingFlags, and
 * invalidateAll marks bit 0x2. Each then requests a rebind. executeBindings takes and clears those
 * bits under the object lock and pushes date, title, body, icon and image data plus visibilities
 * into the views. The click listener is attached only on a full refresh. It reads the current cell
 * at click time, so a later setCell needs no new listener.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.R;
import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.features.notification.domain.entity.NotificationItem;
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellNotificationBindingImpl extends CellNotificationBinding implements OnClickListener.Listener {

    /**
     * Gives slots 7 and 8 of the bindings array to the two containers that carry no binding
     * expression, so mapBindings can place them by id.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.date_container, 7);
        viewIndexMap.put(R.id.icon_container, 8);
    }

    /**
     * Bit 0x1 means the cell changed and bit 0x2 means a full refresh. The starting value -1 reads
     * as all bits dirty, and the constructor's invalidateAll then narrows it to 2.
     */
    public long pendingFlags = -1L;

    public final OnClickListener clickListener;

    public CellNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array: slots 0 to 6 hold the tagged views and slots 7 and
        // 8 come from viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    private CellNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (FrameLayout) bindings[0], (LinearLayout) bindings[1], (TextView) bindings[3], (RelativeLayout) bindings[7], (ImageView) bindings[2], (FrameLayout) bindings[8], (ImageView) bindings[6], (TextView) bindings[4]);
        // Once the views are held in fields, the tags used to find them during mapping are
        // cleared.
        this.body.setTag(null);
        this.cellContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.date.setTag(null);
        this.icon.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Marks everything dirty so the first rebind fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Value 2 also passes the mask 3 check, so a full refresh
            // rebinds the cell data as well as the listener.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.cell == variableId) {
            setCell((YLNotificationCell) value);
            return true;
        }
        // Returning false tells the caller this layout has no variable with that id.
        return false;
    }

    @Override
    public void setCell(YLNotificationCell Cell) {
        this.mCell = Cell;
        synchronized (this) {
            // The bit is set before requestRebind so the pass it schedules sees the change.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setCell that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        YLNotificationCell Cell = mCell;
        int bodyVisibility = 0;
        int imageVisibility = 0;
        String iconIconUrl = null;
        String itemImageUrl = null;
        NotificationItem item = null;
        int titleVisibility = 0;
        String dateString = null;
        String itemBody = null;
        String itemTitle = null;

        // Mask 3 covers a cell change (1) and a full refresh (2). For example, setCell alone
        // leaves flags at 1: 1 & 3 updates every view, while 1 & 2 is 0, so the listener is left
        // as it is.
        if ((dirtyFlags & 3L) != 0) {
            // With a null cell, the strings stay null and each visibility stays 0, which equals
            // View.VISIBLE, so the views show empty rather than hidden.
            if (Cell != null) {
                dateString = Cell.getDateString();
                bodyVisibility = Cell.getBodyVisibility();
                item = Cell.getItem();
                titleVisibility = Cell.getTitleVisibility();
                imageVisibility = Cell.getImageVisibility();
            }
            if (item != null) {
                itemImageUrl = item.getImageUrl();
                itemBody = item.getBody();
                iconIconUrl = item.getIconUrl();
                itemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.body, itemBody);
            this.body.setVisibility(bodyVisibility);
            TextViewBindingAdapter.setText(this.date, dateString);
            ImageViewBindingAdapterKt.loadImage(this.icon, iconIconUrl);
            this.image.setVisibility(imageVisibility);
            ImageViewBindingAdapterKt.loadImage(this.image, itemImageUrl);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            this.title.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 2L) != 0) {
            this.contentContainer.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because this binding creates only one callback listener.
        YLNotificationCell Cell = mCell;
        if (Cell != null) {
            Cell.onClick();
        }
    }
}
