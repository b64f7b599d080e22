/*
 * Binds the cell_photo_collection layout, a LinearLayout root holding three image views, and
 * exposes them as final fields. The inflate overloads always inflate unattached, add the root to
 * the parent themselves when asked, and then hand it to bind. bind looks up each child by id and
 * fails with the resource name of the first one it cannot find.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class CellPhotoCollectionBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView photo0;

    @NonNull
    public final ImageView photo1;

    @NonNull
    public final ImageView photo2;

    public CellPhotoCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView photo0, @NonNull ImageView photo1, @NonNull ImageView photo2) {
        this.rootView = rootView;
        this.photo0 = photo0;
        this.photo1 = photo1;
        this.photo2 = photo2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellPhotoCollectionBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellPhotoCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params for it while
        // attaching later. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.cell_photo_collection, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint({"ResourceType", "DiscouragedApi"})
    @NonNull
    public static CellPhotoCollectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups run in the order photo_0, photo_1, photo_2, and id always holds the one
        // being tried, so a failure names exactly that view.
        missingId: {
            id = R.id.photo_0;
            ImageView photo0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (photo0 == null) {
                break missingId;
            }

            id = R.id.photo_1;
            ImageView photo1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (photo1 == null) {
                break missingId;
            }

            id = R.id.photo_2;
            ImageView photo2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (photo2 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view with any other root type throws
            // ClassCastException.
            return new CellPhotoCollectionBinding((LinearLayout) rootView, photo0, photo1, photo2
            );
        }
        // getResourceName turns the numeric id into its full resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
