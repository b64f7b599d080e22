/*
 * Holds the root RelativeLayout of the slide fade-in dialog layout and its one required child, the
 * FrameLayout content. inflate builds the layout unattached, adds it to the parent only when
 * asked, and passes the root to bind, which finds content by ID or throws a NullPointerException
 * naming that ID.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import li.yapp.sdk.R;

public final class DialogSlideFadeInBinding {
    public final RelativeLayout rootView;

    public final FrameLayout content;

    public DialogSlideFadeInBinding(RelativeLayout rootView, FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static DialogSlideFadeInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSlideFadeInBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so the returned view stays the layout root; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_slide_fade_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSlideFadeInBinding bind(View rootView) {
        // id always holds the view looked up last, so a missing one can be named in the exception.
        int id;
        // With a single lookup, a missing content view is the only case that reaches the throw.
        missingId: {
            id = R.id.content;
            FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new DialogSlideFadeInBinding((RelativeLayout) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
