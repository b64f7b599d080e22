/*
 * Binds toolbar_photo_frame, whose single view is a CardView root. The same CardView is exposed as
 * both root and toolbar, and bind only null-checks and casts it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class ToolbarPhotoFrameBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    /**
     * Alias of root.
     */
    @NonNull
    public final CardView toolbar;

    public ToolbarPhotoFrameBinding(@NonNull CardView root, @NonNull CardView toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarPhotoFrameBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is applied after inflation so bind always receives the CardView rather than
        // parent. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.toolbar_photo_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarPhotoFrameBinding bind(@NonNull View rootView) {
        // This check throws a NullPointerException with the message rootView before the cast is
        // reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CardView toolbar = (CardView) rootView;

        return new ToolbarPhotoFrameBinding((CardView) rootView, toolbar);
    }
}
