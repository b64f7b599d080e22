/*
 * Binds the cell_photo_list layout, an icon and a text view under a ConstraintLayout root. inflate
 * creates the view tree unattached, adds it to the parent if asked, and passes it to bind. bind
 * resolves both children by id and throws with the resource name of whichever is missing first.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import li.yapp.sdk.R;

public final class CellPhotoListBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    /**
     * Unlike the other bindings here, the root comes last in the parameter order, after icon and
     * text.
     */
    public CellPhotoListBinding(@NonNull ImageView icon, @NonNull TextView text,
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellPhotoListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellPhotoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.cell_photo_list, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint({"ResourceType", "DiscouragedApi"})
    @NonNull
    public static CellPhotoListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // icon is checked before text, so when both are missing the error names icon.
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so another root type throws
            // ClassCastException.
            return new CellPhotoListBinding(icon, text, (ConstraintLayout) rootView);
        }
        // The numeric id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
