/*
 * Wraps the fragment_bio layout so callers reach its FrameLayout root, a ComposeView called
 * progress and a RecyclerView through final fields. Both inflate overloads inflate the layout and
 * pass the resulting view to bind. bind looks up each child by id and builds the holder, or throws
 * with the name of the first id it cannot find.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

public final class FragmentBioBinding {

    public final FrameLayout rootLayout;

    public final ComposeView progress;

    public final RecyclerView recyclerView;

    /**
     * Stores the views exactly as given and checks nothing, so only instances built through bind
     * are known to have non-null views.
     */
    public FragmentBioBinding(
            FrameLayout rootLayout,
            ComposeView progress,
            RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBioBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Passing false here means root only supplies layout parameters, and the explicit addView
        // below does the attaching; with attachToRoot true, root must be non-null.
        View root1 = inflater.inflate(R.layout.fragment_bio, root, false);
        if (attachToRoot) {
            root.addView(root1);
        }
        return bind(root1);
    }

    @NonNull
    public static FragmentBioBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is assigned before each lookup so that after a break it still holds the id that
            // failed; for example, if progress is found but recyclerView is not, the message
            // carries the recyclerView resource name.
            id = R.id.progress;
            ComposeView progress = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // The cast requires rootView to be the layout's FrameLayout root; any other
                    // view type throws ClassCastException here.
                    return new FragmentBioBinding((FrameLayout) rootView, progress, recyclerView);
                }
                break missingId;
            }
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
