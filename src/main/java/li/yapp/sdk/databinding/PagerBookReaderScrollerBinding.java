/*
 * Wraps the pager_book_reader_scroller layout, whose root view is itself the ImageButton, so there
 * are no children to look up. inflate builds the tree and passes it to bind, which only checks and
 * casts the root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class PagerBookReaderScrollerBinding implements ViewBinding {
    @NonNull
    public final ImageButton root;

    /**
     * Same object as root; both fields point at the single ImageButton.
     */
    @NonNull
    public final ImageButton imageButton;

    public PagerBookReaderScrollerBinding(@NonNull ImageButton root, @NonNull ImageButton imageButton) {
        this.root = root;
        this.imageButton = imageButton;
    }

    @NonNull
    @Override
    public ImageButton getRoot() {
        return root;
    }

    @NonNull
    public static PagerBookReaderScrollerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerBookReaderScrollerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pager_book_reader_scroller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerBookReaderScrollerBinding bind(@NonNull View rootView) {
        // A null argument fails here with the message rootView. A root that is not an ImageButton
        // fails instead with ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageButton imageButton = (ImageButton) rootView;

        return new PagerBookReaderScrollerBinding((ImageButton) rootView, imageButton);
    }
}
