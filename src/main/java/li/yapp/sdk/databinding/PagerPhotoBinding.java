/*
 * Binds pager_photo: a FrameLayout root holding a RelativeLayout with ID outside and an ImageView
 * with ID photo. bind checks outside before photo and returns a binding only when both are found;
 * otherwise it throws, naming the first ID it could not find. The inflate overloads inflate the
 * layout and pass its root to bind.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class PagerPhotoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RelativeLayout outside;

    @NonNull
    public final ImageView photo;

    public PagerPhotoBinding(
            @NonNull FrameLayout root, @NonNull RelativeLayout outside,
            @NonNull ImageView photo) {
        this.root = root;
        this.outside = outside;
        this.photo = photo;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static PagerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerPhotoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pager_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerPhotoBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search so the code after this block can report exactly
        // which lookup failed. If outside is present and photo is not, id equals R.id.photo at the
        // break.
        missingId: {
            id = R.id.outside;
            RelativeLayout outside = ViewBindings.findChildViewById(rootView, id);
            if (outside == null) {
                break missingId;
            }

            id = R.id.photo;
            ImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            // The root is cast, not searched by ID, so a root that is not a FrameLayout fails with
            // ClassCastException.
            return new PagerPhotoBinding((FrameLayout) rootView, outside, photo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
