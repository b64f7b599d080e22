/*
 * View binding without data variables for the check-in shop list cell. `inflate` inflates
 * `cell_checkin_shop_list` detached, adds it to the parent if asked, and passes it to `bind`.
 * `bind` looks up the address and title TextViews by id and wraps them with the root LinearLayout.
 * If either view is absent it throws `NullPointerException` naming the first missing resource.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class CellCheckinShopListBinding implements ViewBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleText;

    public CellCheckinShopListBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView addressText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellCheckinShopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellCheckinShopListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view separately, so `bind` receives the
        // cell's own root rather than the parent it was attached to.
        View root = inflater.inflate(R.layout.cell_checkin_shop_list, parent, false);
        if (attachToParent) {
            // A null `parent` with `attachToParent` true fails here with a `NullPointerException`.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellCheckinShopListBinding bind(@NonNull View rootView) {
        // Holds the id most recently searched for, so the error below names the first view that
        // was not found.
        int id;
        // Breaking out of this labelled block skips the successful return and reaches the error
        // path.
        missingId:
        {
            id = R.id.address_text;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // `ClassCastException`.
            return new CellCheckinShopListBinding((LinearLayout) rootView, addressText, titleText);
        }
        // Turns the numeric id into its full resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
