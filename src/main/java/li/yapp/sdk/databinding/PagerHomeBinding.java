/*
 * Binds the pager_home layout, a LinearLayout root holding one ImageView. Inflation and binding
 * are split so that a view tree from anywhere can be bound. Both inflate overloads finish in bind,
 * which finds the ImageView or throws.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class PagerHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imageView;

    public PagerHomeBinding(@NonNull LinearLayout root, @NonNull ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerHomeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand when attachToParent is true; in that case parent
        // must not be null.
        View root = inflater.inflate(R.layout.pager_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new PagerHomeBinding((LinearLayout) rootView, imageView);
        }
        // Reached only after a break. id still holds R.id.image_view, and getResourceName turns it
        // into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
