/*
 * Holds references to the views of the shop-list dialog layout: a root LinearLayout and five
 * required children, among them a cancel button, a text view and a RecyclerView. inflate creates
 * the layout without attaching it, adds it to the parent only on request, and hands the root to
 * bind. bind looks each child up by ID in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

public final class DialogShopListBinding {
    /**
     * bind casts the inflated root to LinearLayout, so the layout's root must be one.
     */
    public final LinearLayout rootView;

    public final LinearLayout buttonContainer;

    public final Button cancelButton;

    public final LinearLayout contentContainer;

    public final TextView contentText;

    public final RecyclerView shopList;

    public DialogShopListBinding(LinearLayout rootView, LinearLayout buttonContainer,
            Button cancelButton, LinearLayout contentContainer, TextView contentText,
            RecyclerView shopList) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.cancelButton = cancelButton;
        this.contentContainer = contentContainer;
        this.contentText = contentText;
        this.shopList = shopList;
    }

    public View getRoot() {
        // Same object as rootView, typed as a plain View.
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static DialogShopListBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static DialogShopListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout root rather
        // than the parent, while the parent still supplies LayoutParams; the view is then added by
        // hand. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_shop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogShopListBinding bind(View rootView) {
        // id always holds the view looked up last, so a missing one can be named in the exception.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below; the return inside
        // is reached only when all five views are found.
        missingId: {
            id = R.id.button_container;
            // Looks among the descendants of rootView; the cast assumes the view with this ID has
            // the listed type.
            LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.content_container;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.shop_list;
            RecyclerView shopList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (shopList == null) {
                break missingId;
            }

            return new DialogShopListBinding((LinearLayout) rootView, buttonContainer, cancelButton,
                    contentContainer, contentText, shopList);
        }
        // getResourceName yields the full name of the ID, in package:type/entry form, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
