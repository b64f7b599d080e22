/*
 * Gives typed access to the fragment_notification layout: a TextView, a RecyclerView list and a
 * ComposeView inside a FrameLayout root. inflate hands the inflated root to bind, which looks up
 * the three views and throws a NullPointerException naming the first one that is missing.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class FragmentNotificationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView emptyMessage;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ComposeView loadingScreen;

    /**
     * The parameter order puts loadingScreen before list, unlike the field order; bind passes its
     * arguments in this parameter order, and any new caller must match it too.
     */
    public FragmentNotificationBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyMessage,
                                        @NonNull ComposeView loadingScreen, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.emptyMessage = emptyMessage;
        this.list = list;
        this.loadingScreen = loadingScreen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Attachment is kept false here and done below only on request; a null parent is
        // acceptable unless attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so the error below can name the missing one.
        int id;
        // Lookups run empty_message, list, loading_screen; for example, with list absent, the
        // break leaves id at R.id.list and loading_screen is never searched.
        missingId: {
            id = R.id.empty_message;
            TextView emptyMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.loading_screen;
            ComposeView loadingScreen = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loadingScreen == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new FragmentNotificationBinding((FrameLayout) rootView, emptyMessage,
                    loadingScreen, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
