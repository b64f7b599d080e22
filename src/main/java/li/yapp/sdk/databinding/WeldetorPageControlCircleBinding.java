/*
 * Inflates weldetor_page_control_circle and wraps its root ImageView. bind checks the given view
 * for null and casts it, with no ID lookups, and both inflate overloads end in bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/**
 * Binding for weldetor_page_control_circle, whose only view is the root ImageView; it has no
 * child fields.
 */
public final class WeldetorPageControlCircleBinding implements ViewBinding {
    @NonNull
    public final ImageView root;

    public WeldetorPageControlCircleBinding(@NonNull ImageView root) {
        this.root = root;
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return root;
    }

    @NonNull
    public static WeldetorPageControlCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the ImageView's layout_ attributes are not turned into layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeldetorPageControlCircleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so bind gets the ImageView and not parent.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.weldetor_page_control_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeldetorPageControlCircleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails with ClassCastException at this cast.
        return new WeldetorPageControlCircleBinding((ImageView) rootView);
    }
}
