/*
 * Binds textview_multi_marquee, a layout whose only view is its AppCompatTextView root. bind does
 * no ID lookup: it rejects null, casts the root, and stores it twice, once as root and once as
 * textView.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class TextviewMultiMarqueeBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView root;

    /**
     * The same AppCompatTextView object as root.
     */
    @NonNull
    public final AppCompatTextView textView;

    public TextviewMultiMarqueeBinding(@NonNull AppCompatTextView root,
                                       @NonNull AppCompatTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @NonNull
    @Override
    public AppCompatTextView getRoot() {
        return root;
    }

    @NonNull
    public static TextviewMultiMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextviewMultiMarqueeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned binding wraps the text view, not parent. Attaching
        // afterward needs a non-null parent.
        View root = inflater.inflate(R.layout.textview_multi_marquee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextviewMultiMarqueeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not an AppCompatTextView or a subclass of
        // it.
        AppCompatTextView textView = (AppCompatTextView) rootView;

        return new TextviewMultiMarqueeBinding((AppCompatTextView) rootView, textView);
    }
}
