/*
 * Declares the data-binding view holder for the cell_notification layout: nine child views plus a
 * YLNotificationCell kept in mCell. All inflate overloads end in ViewDataBinding.inflateInternal
 * and both bind overloads in ViewDataBinding.bind, each given that layout id, with the result cast
 * to this type. Storing a new cell and refreshing the views is left to the subclass through
 * setCell, while getCell reads back mCell.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell;

public abstract class CellNotificationBinding extends ViewDataBinding {

    @Bindable
    protected YLNotificationCell mCell;
    public final TextView body;
    public final FrameLayout cellContainer;
    public final LinearLayout contentContainer;
    public final TextView date;
    public final RelativeLayout dateContainer;
    public final ImageView icon;
    public final FrameLayout iconContainer;
    public final ImageView image;
    public final TextView title;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the nine views
     * are stored as given, with no null checks.
     */
    public CellNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView body
        , FrameLayout cellContainer
        , LinearLayout contentContainer
        , TextView date
        , RelativeLayout dateContainer
        , ImageView icon
        , FrameLayout iconContainer
        , ImageView image
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.cellContainer = cellContainer;
        this.contentContainer = contentContainer;
        this.date = date;
        this.dateContainer = dateContainer;
        this.icon = icon;
        this.iconContainer = iconContainer;
        this.image = image;
        this.title = title;
    }

    /**
     * Abstract here: the subclass decides how a new cell is stored and when the views refresh.
     */
    public abstract void setCell(@Nullable YLNotificationCell Cell);

    @Nullable
    public YLNotificationCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Uses a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater) {

        // Inflates with no parent and without attaching.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library returning a binding of this type for cell_notification.
        return (CellNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CellNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_notification, null, false, bindingComponent);
    }

    public static CellNotificationBinding bind(@NonNull View view) {

        // Binds an already inflated view with a null binding component.
        return bind(view, null);
    }

    @Deprecated
    public static CellNotificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellNotificationBinding)bind(bindingComponent, view, R.layout.cell_notification);
    }
}
