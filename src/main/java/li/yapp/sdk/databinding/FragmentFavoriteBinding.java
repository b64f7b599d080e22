/*
 * Holds direct references to the views of the favorite-fragment layout, which it gets by inflating
 * that layout or by binding a view that is already inflated. Every inflate call ends in bind. bind
 * looks up each required child by id and builds the holder only when all three are found;
 * otherwise it throws with the resource name of the first id it could not find.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

/**
 * The constructor stores the views it is given, so the caller must pass the layout's matching
 * views.
 */
public final class FragmentFavoriteBinding {

    public final FrameLayout rootView;
    public final TextView emptyMessage;
    public final ComposeView loadingScreen;
    public final RecyclerView recyclerView;

    public static FragmentFavoriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentFavoriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Always inflates with attachToRoot false and attaches by hand afterwards, so root only
        // supplies layout parameters here; root must be non-null when attachToRoot is true,
        // because root.addView is then called on it.
        View view = inflater.inflate(R.layout.fragment_favorite, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same FrameLayout as getRootLayout, typed as a plain View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    public FragmentFavoriteBinding(FrameLayout rootView, TextView emptyMessage, ComposeView loadingScreen, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyMessage = emptyMessage;
        this.loadingScreen = loadingScreen;
        this.recyclerView = recyclerView;
    }

    public static FragmentFavoriteBinding bind(View view) {
        // id is reassigned before each lookup, so after a failed lookup it still holds the id that
        // was missing; for example, if empty_message is found but loading_screen is not, the
        // exception names loading_screen.
        int id = R.id.empty_message;
        TextView emptyMessage = (TextView) ViewBindings.findChildViewById(view, id);
        if (emptyMessage != null) {
            id = R.id.loading_screen;
            ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(view, id);
            if (loadingScreen != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // The cast assumes the view passed in is the layout's root FrameLayout; any
                    // other view type throws ClassCastException here.
                    return new FragmentFavoriteBinding((FrameLayout) view, emptyMessage, loadingScreen, recyclerView);
                }
            }
        }
        // This point is reached only when one of the three lookups returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
