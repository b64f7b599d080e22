/*
 * Wraps the content_tab_bar layout, whose root LinearLayout is also the tab bar itself, so
 * rootView and contentTabbar always hold the same view. Every inflate path detaches first, adds
 * the view to the parent only on request and then hands it to bind.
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
 * A view Bindings class for the layout file content_tab_bar.xml.
 */
public final class ContentTabBarBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentTabbar;

    @NonNull
    public static ContentTabBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ContentTabBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without adding the view. The add
        // happens explicitly below, so attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.content_tab_bar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    public ContentTabBarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentTabbar) {
        this.rootView = rootView;
        this.contentTabbar = contentTabbar;
    }

    @NonNull
    public static ContentTabBarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The tab bar is the root itself, so no child lookup is needed. A root that is not a
        // LinearLayout fails here with a ClassCastException.
        LinearLayout contentTabbar = (LinearLayout) rootView;

        return new ContentTabBarBinding((LinearLayout) rootView, contentTabbar);
    }
}
