/*
 * Connects a notification dialog layout to a YLNotificationDialogViewModel. The current item's
 * title and body go into two text views, each hidden when its text is empty, and taps on the click
 * layer are passed to the view model's onClickContent. A long bit mask records pending work:
 * setViewModel sets 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the mask
 * under the object lock, then updates only what those bits cover. The click callback reads
 * mViewModel at tap time, so replacing the view model needs no new listener.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.notification.domain.entity.NotificationItem;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class DialogNotificationBindingImpl extends DialogNotificationBinding implements OnClickListener.Listener {

    /**
     * Maps layout view IDs to their slots in the bound-views array. These three views have IDs but
     * no binding expressions, while slots 0 to 3 (root, click layer, title, description) are found
     * through their binding tags.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.viewContainer, 4);
        viewIdIndexes.put(R.id.imageView, 5);
        viewIdIndexes.put(R.id.compose_view, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;
    public final OnClickListener clickListener;

    public DialogNotificationBindingImpl(DataBindingComponent bindings, View root) {
        // 7 is the slot count, indexes 0 to 6, which must cover the largest index used here (6 for
        // the compose view).
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, null, viewIdIndexes));
    }

    private DialogNotificationBindingImpl(DataBindingComponent bindings, View root, Object[] boundViews) {
        // Each cast picks a fixed slot, so the casts and the superclass's parameter order must
        // agree: slot 1 is the click layer, 6 the compose view, 3 the description, 5 the image, 2
        // the title and 4 the container.
        super(bindings, root, 0, (LinearLayout) boundViews[1], (ComposeView) boundViews[6], (TextView) boundViews[3], (ImageView) boundViews[5], (TextView) boundViews[2], (FrameLayout) boundViews[4]);
        // Once the views are mapped their binding tags are no longer needed, so they are cleared,
        // root layout included.
        clickLayer.setTag(null);
        descriptionText.setTag(null);
        ((RelativeLayout) boundViews[0]).setTag(null);
        titleText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Source id 1 is handed back as sourceId on each tap; with a single click source the
        // callback does not check it.
        clickListener = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass, which attaches the listener
        // and fills the texts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; there are no child bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1, but 2 also lies inside the 0x3
            // mask tested in executeBindings, so texts and visibility are still refreshed.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; for any other id false is returned and nothing is
        // stored.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 refreshes texts and visibility but not the click listener, which needs 0x2.
            dirtyFlags |= 0x1;
        }
        // notifyPropertyChanged informs registered property callbacks; requestRebind then
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing inside the view model is observed, so changes to
        // its notification item appear only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String notificationItemBody = null;
        String notificationItemTitle;
        int bodyVisibility = 0;
        int titleVisibility;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setter called while this pass runs
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        YLNotificationDialogViewModel viewModel = mViewModel;
        // True after either setViewModel (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.notificationItem
            NotificationItem notificationItem = null;
            if (viewModel != null) {
                notificationItem = viewModel.getNotificationItem();
            }
            // A null view model or a null item leaves both title and body null.
            if (notificationItem != null) {
                // read viewModel.notificationItem.body
                notificationItemBody = notificationItem.getBody();
                // read viewModel.notificationItem.title
                notificationItemTitle = notificationItem.getTitle();
            } else {
                notificationItemTitle = null;
            }

            // read viewModel.notificationItem.body.isEmpty()
            boolean bodyIsEmpty = false;
            // A null body is not treated as empty. With no item, bodyIsEmpty stays false, so
            // bodyVisibility is 0 and the description is shown with null text.
            if (notificationItemBody != null) {
                bodyIsEmpty = notificationItemBody.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bodyIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read viewModel.notificationItem.title.isEmpty()
            boolean titleIsEmpty = false;
            // Same rule for the title: only an empty string hides it, e.g. title "" gives
            // titleIsEmpty true and titleVisibility 8, while a null title stays visible.
            if (notificationItemTitle != null) {
                titleIsEmpty = notificationItemTitle.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (titleIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // 8 is View.GONE, 0 is View.VISIBLE
            bodyVisibility = bodyIsEmpty ? 8 : 0;
            titleVisibility = titleIsEmpty ? 8 : 0;
        } else {
            // These defaults are never applied, because the 0x3 block that uses them is skipped on
            // this path too.
            notificationItemTitle = null;
            titleVisibility = 0;
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after
        // each invalidateAll, not after setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clickLayer.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Texts are written even when they will be hidden, so an empty body is still set and
            // then made GONE.
            TextViewBindingAdapter.setText(this.descriptionText, notificationItemBody);
            this.descriptionText.setVisibility(bodyVisibility);
            TextViewBindingAdapter.setText(this.titleText, notificationItemTitle);
            this.titleText.setVisibility(titleVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at tap time, so the latest view model receives the click.
        li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap while no view model is set is dropped.
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickContent();
        }
    }
}
