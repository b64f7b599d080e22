/*
 * Binds pager_music, a RelativeLayout root with two ImageViews: album_image_view and image_view.
 * bind looks them up in that order and builds the binding only once both exist, so an instance
 * never has a null view field. Both inflate overloads inflate the layout and delegate to bind.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class PagerMusicBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView albumImageView;

    @NonNull
    public final ImageView imageView;

    public PagerMusicBinding(
            @NonNull RelativeLayout root, @NonNull ImageView albumImageView,
            @NonNull ImageView imageView) {
        this.root = root;
        this.albumImageView = albumImageView;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PagerMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerMusicBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation rather than passed to the inflater. That way
        // bind always receives the layout's own root, not parent, which the inflater returns when
        // it attaches.
        View root = inflater.inflate(R.layout.pager_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerMusicBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block stands in for early returns: any failed lookup breaks out with id still
        // set to the ID it searched for. If album_image_view is missing, image_view is never
        // searched and the message names album_image_view.
        missingId: {
            id = R.id.album_image_view;
            ImageView albumImageView = ViewBindings.findChildViewById(rootView, id);
            if (albumImageView == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new PagerMusicBinding((RelativeLayout) rootView, albumImageView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
