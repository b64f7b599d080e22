/*
 * Binds pager_home_flip_animation, which has the same shape as pager_home: a LinearLayout root
 * with one ImageView. Calls run from inflate to bind, and bind can also take an existing tree. A
 * missing image_view ends in a NullPointerException rather than a null field.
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

public final class PagerHomeFlipAnimationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imageView;

    public PagerHomeFlipAnimationBinding(@NonNull LinearLayout root, @NonNull ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PagerHomeFlipAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerHomeFlipAnimationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToParent to false lets the root's layout_ attributes
        // be resolved against parent's LayoutParams without adding the root yet.
        View root = inflater.inflate(R.layout.pager_home_flip_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerHomeFlipAnimationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Throws ClassCastException here if the bound tree's root is not a LinearLayout; the
            // ID check above does not cover the root's type.
            return new PagerHomeFlipAnimationBinding((LinearLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
