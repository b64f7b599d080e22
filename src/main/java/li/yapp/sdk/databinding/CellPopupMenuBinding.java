/*
 * Binds the cell_popup_menu layout, an image and a title under a LinearLayout root. inflate builds
 * the view tree without attaching, adds it to the parent when asked, and passes it to bind. bind
 * looks up each child by id and throws with the resource name of the first one missing.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class CellPopupMenuBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    public CellPopupMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellPopupMenuBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attachment, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. When attachToParent is true, it must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.cell_popup_menu, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint({"ResourceType", "DiscouragedApi"})
    @NonNull
    public static CellPopupMenuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // image is looked up before title, and id always holds the current lookup, so the error
        // names the first view missing.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with a different root type throws
            // ClassCastException here.
            return new CellPopupMenuBinding((LinearLayout) rootView, image, title);
        }
        // The numeric id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
