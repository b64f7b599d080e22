/*
 * Wraps the content_valvilia_detail_title layout: a FrameLayout root that must contain an itemName
 * text view. The inflate overloads inflate detached, add the view to the parent when asked and
 * then call bind. bind resolves the child by id and throws a NullPointerException naming the id if
 * it is absent.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

/**
 * A view Bindings class for the layout file content_valvilia_detail_title.xml.
 */
public final class ContentValviliaDetailTitleBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView itemName;

    @NonNull
    public static ContentValviliaDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ContentValviliaDetailTitleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation uses the parent only for layout params. Attaching happens below, so
        // attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.content_valvilia_detail_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    public ContentValviliaDetailTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView itemName) {
        this.rootView = rootView;
        this.itemName = itemName;
    }

    @NonNull
    public static ContentValviliaDetailTitleBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the shared error path, where id still names the view that was
        // not found.
        missingId: {
            id = R.id.item_name;
            TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException, even when
            // the child was found.
            return new ContentValviliaDetailTitleBinding((FrameLayout) rootView, itemName);
        }
        // The message carries the full resource name instead of the raw numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
