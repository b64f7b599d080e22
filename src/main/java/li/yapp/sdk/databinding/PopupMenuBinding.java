/*
 * Binds popup_menu, a RelativeLayout root holding a LinearLayout with ID popup_container. The
 * inflate overloads build the tree and forward its root to bind, which resolves popup_container or
 * throws. A returned binding therefore always carries both views.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class PopupMenuBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout popupContainer;

    public PopupMenuBinding(@NonNull RelativeLayout root, @NonNull LinearLayout popupContainer) {
        this.root = root;
        this.popupContainer = popupContainer;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes have no container to resolve
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMenuBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.popup_container;
            // Declared as LinearLayout, so a popup_container of another view class fails with
            // ClassCastException here rather than reaching the missing-ID path.
            LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
            if (popupContainer == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout without any ID check; any other root class throws
            // ClassCastException.
            return new PopupMenuBinding((RelativeLayout) rootView, popupContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
