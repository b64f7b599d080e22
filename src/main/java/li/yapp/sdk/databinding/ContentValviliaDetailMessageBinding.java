/*
 * Wraps the content_valvilia_detail_message layout: a FrameLayout root and its required message
 * text view. Both inflate overloads inflate without attaching, optionally add the view to the
 * parent and then call bind. bind looks the child up by id and throws if it is absent.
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
 * A view Bindings class for the layout file content_valvilia_detail_message.xml.
 */
public final class ContentValviliaDetailMessageBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public static ContentValviliaDetailMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ContentValviliaDetailMessageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the parent only supplies layout params. attachToParent true needs a
        // non-null parent for the addView below.
        View view = inflater.inflate(R.layout.content_valvilia_detail_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    public ContentValviliaDetailMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @NonNull
    public static ContentValviliaDetailMessageBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends a failed lookup to the shared error path after it, with id still
        // holding the view that was not found.
        missingId: {
            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The root is cast only after the child is found. A root that is not a FrameLayout
            // throws ClassCastException here.
            return new ContentValviliaDetailMessageBinding((FrameLayout) rootView, message);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
