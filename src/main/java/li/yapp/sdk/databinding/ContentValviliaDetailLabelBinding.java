/*
 * Wraps the content_valvilia_detail_label layout, whose root LinearLayout doubles as the label
 * container, so rootView and labelContainer always hold the same view. The inflate overloads
 * inflate without attaching, add to the parent only when asked and then go through bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

/**
 * A view Bindings class for the layout file content_valvilia_detail_label.xml.
 */
public final class ContentValviliaDetailLabelBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout labelContainer;

    @NonNull
    public static ContentValviliaDetailLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ContentValviliaDetailLabelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done by hand below, which
        // requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.content_valvilia_detail_label, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    public ContentValviliaDetailLabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout labelContainer) {
        this.rootView = rootView;
        this.labelContainer = labelContainer;
    }

    @NonNull
    public static ContentValviliaDetailLabelBinding bind(@NonNull View rootView) {
        // Explicit check despite the annotation, so a null from Java callers fails with a named
        // exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup: the container is the root, and a root of another type fails this cast.
        LinearLayout labelContainer = (LinearLayout) rootView;

        return new ContentValviliaDetailLabelBinding((LinearLayout) rootView, labelContainer);
    }
}
