/*
 * Binds the cell_point_card_background_image layout, which holds a single background image under a
 * ConstraintLayout root. inflate builds the tree unattached and optionally adds it to the parent,
 * then bind finds the image by id and throws with its resource name if it is missing.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import li.yapp.sdk.R;

public final class CellPointCardBackgroundImageBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    public CellPointCardBackgroundImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundImage) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellPointCardBackgroundImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellPointCardBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below, so attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.cell_point_card_background_image, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint({"ResourceType", "DiscouragedApi"})
    @NonNull
    public static CellPointCardBackgroundImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // There is a single lookup, so background_image is the only id that can appear in the
        // error.
        missingId: {
            id = R.id.background_image;
            ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a different root type throws
            // ClassCastException.
            return new CellPointCardBackgroundImageBinding((ConstraintLayout) rootView,
                    backgroundImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
