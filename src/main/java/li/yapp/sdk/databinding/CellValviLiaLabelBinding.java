/*
 * Plain view binding for the label cell layout. inflate builds the layout and passes it to bind.
 * bind finds the background image and the name text under the root and wraps them together with
 * the root, which must be a RelativeLayout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class CellValviLiaLabelBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView labelBackground;

    @NonNull
    public final TextView labelName;

    public CellValviLiaLabelBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView labelBackground, @NonNull TextView labelName) {
        this.rootView = rootView;
        this.labelBackground = labelBackground;
        this.labelName = labelName;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellValviLiaLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellValviLiaLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and then added by hand, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.cell_ec_connect_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellValviLiaLabelBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id looked up last, so a failed lookup breaks out to an exception
        // naming that first missing view. For example, with no label_background, label_name is
        // never checked.
        missingId: {
            id = R.id.label_background;
            ImageView labelBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (labelBackground == null) {
                break missingId;
            }

            id = R.id.label_name;
            TextView labelName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelName == null) {
                break missingId;
            }

            return new CellValviLiaLabelBinding((RelativeLayout) rootView, labelBackground,
                    labelName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
