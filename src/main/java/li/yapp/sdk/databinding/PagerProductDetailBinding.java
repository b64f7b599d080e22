/*
 * Binds pager_product_detail, a FrameLayout root with one ImageButton. Both inflate paths end in
 * bind, which finds image_button under the root and wraps both views in this binding. If
 * image_button is absent, bind throws a NullPointerException naming it.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class PagerProductDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageButton imageButton;

    public PagerProductDetailBinding(@NonNull FrameLayout root, @NonNull ImageButton imageButton) {
        this.root = root;
        this.imageButton = imageButton;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static PagerProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment; the caller adds the
        // root to a container later if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerProductDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pager_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerProductDetailBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block is the only way to reach the throw below; a full
        // success returns from inside it.
        missingId: {
            id = R.id.image_button;
            ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new PagerProductDetailBinding((FrameLayout) rootView, imageButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
