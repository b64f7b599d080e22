/*
 * Binds the video layout: a FrameLayout root holding a RecyclerView list and a Compose loading
 * screen. bind finds both by id, and inflate calls it after creating the layout.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

public final class FragmentVideoBinding {
    public final FrameLayout rootView;

    public final RecyclerView list;

    public final ComposeView loadingScreen;

    /**
     * The parameters take the loading screen first and the list second, unlike the field order.
     * bind passes them in this order, and any other caller must do the same.
     */
    public FragmentVideoBinding(FrameLayout rootView, ComposeView loadingScreen,
            RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
        this.loadingScreen = loadingScreen;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    public static FragmentVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVideoBinding bind(View rootView) {
        int id;
        // The list is checked before the loading screen, so when both are missing the error names
        // the list's id.
        missingId: {
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.loading_screen;
            ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (loadingScreen == null) {
                break missingId;
            }

            return new FragmentVideoBinding((FrameLayout) rootView, loadingScreen, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
