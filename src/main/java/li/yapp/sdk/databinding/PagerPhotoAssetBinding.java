/*
 * Binds pager_photo_asset, whose FrameLayout root contains one ImageView. The two inflate
 * overloads build the tree and hand it to bind, which can also wrap a tree inflated elsewhere.
 * bind either returns a binding with the ImageView resolved or throws, naming the missing ID.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class PagerPhotoAssetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView imageView;

    public PagerPhotoAssetBinding(@NonNull FrameLayout root, @NonNull ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static PagerPhotoAssetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerPhotoAssetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation, so the returned binding wraps the inflated
        // FrameLayout, not parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pager_photo_asset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerPhotoAssetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new PagerPhotoAssetBinding((FrameLayout) rootView, imageView);
        }
        // getResourceName yields the package-qualified name of the missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
