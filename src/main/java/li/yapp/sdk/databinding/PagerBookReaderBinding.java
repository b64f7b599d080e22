/*
 * Holds the views of the pager_book_reader layout: a FrameLayout root with a YLImageViewTouch and
 * a ProgressBar inside it. Both inflate methods end in bind, which can also take a tree inflated
 * elsewhere. bind resolves every child once, so callers read the final fields instead of searching
 * again.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLImageViewTouch;

public final class PagerBookReaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final YLImageViewTouch imageView;

    @NonNull
    public final ProgressBar progressBar;

    public PagerBookReaderBinding(
            @NonNull FrameLayout root, @NonNull YLImageViewTouch imageView,
            @NonNull ProgressBar progressBar) {
        this.root = root;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static PagerBookReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerBookReaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so parent only lends layout parameters. Attaching is done by
        // hand below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pager_book_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerBookReaderBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id on the first
        // missing view. For example, with image_view found but progress_bar absent, the exception
        // names progress_bar.
        missingId: {
            id = R.id.image_view;
            YLImageViewTouch imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new PagerBookReaderBinding((FrameLayout) rootView, imageView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
