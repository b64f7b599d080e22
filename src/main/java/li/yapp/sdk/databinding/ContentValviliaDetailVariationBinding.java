/*
 * Wraps the content_valvilia_detail_variation layout: a ConstraintLayout root holding a required
 * variationLabel text view and variationList RecyclerView. The inflate overloads inflate detached,
 * optionally add the view to the parent and then call bind. bind looks up both children in order
 * and throws naming the first one missing.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

/**
 * A view Bindings class for the layout file content_valvilia_detail_variation.xml.
 */
public final class ContentValviliaDetailVariationBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView variationLabel;

    @NonNull
    public final RecyclerView variationList;

    @NonNull
    public static ContentValviliaDetailVariationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ContentValviliaDetailVariationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the parent only provides layout params. A true
        // attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.content_valvilia_detail_variation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public ContentValviliaDetailVariationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView variationLabel, @NonNull RecyclerView variationList) {
        this.rootView = rootView;
        this.variationLabel = variationLabel;
        this.variationList = variationList;
    }

    @NonNull
    public static ContentValviliaDetailVariationBinding bind(@NonNull View rootView) {
        int id;
        // Both lookups share one error exit. id is updated before each lookup, so the exception
        // names whichever view failed.
        missingId: {
            id = R.id.variation_label;
            TextView variationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (variationLabel == null) {
                break missingId;
            }

            // Reached only when the label was found. If both views are missing, the label's id is
            // the one reported.
            id = R.id.variation_list;
            RecyclerView variationList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (variationList == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ContentValviliaDetailVariationBinding((ConstraintLayout) rootView, variationLabel, variationList);
        }
        // Converts the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
