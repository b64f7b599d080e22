/*
 * Binds the pager_ec_connect_image layout, a FrameLayout root holding a YLExpandGestureImageView
 * with ID item_image. The inflate overloads inflate that layout and pass its root to bind. bind
 * resolves item_image once, so callers use the itemImage field directly.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.customview.YLExpandGestureImageView;

public final class PagerValviLiaImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final YLExpandGestureImageView itemImage;

    public PagerValviLiaImageBinding(
            @NonNull FrameLayout root, @NonNull YLExpandGestureImageView itemImage) {
        this.root = root;
        this.itemImage = itemImage;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static PagerValviLiaImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerValviLiaImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // bind expects this layout's tree to contain item_image. attachToParent is applied by hand
        // afterward and needs a non-null parent.
        View root = inflater.inflate(R.layout.pager_ec_connect_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerValviLiaImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_image;
            // The result is assigned straight to YLExpandGestureImageView, so a view with this ID
            // of another class fails with ClassCastException here.
            YLExpandGestureImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            return new PagerValviLiaImageBinding((FrameLayout) rootView, itemImage);
        }
        // Reached only when item_image was not found; id still holds R.id.item_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
