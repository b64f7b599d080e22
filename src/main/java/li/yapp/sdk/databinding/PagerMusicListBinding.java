/*
 * Binds pager_music_list, a layout made of a single ListView that is both root and list, so bind
 * only checks and casts the view it is given.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class PagerMusicListBinding implements ViewBinding {
    @NonNull
    public final ListView root;

    /**
     * Refers to the same ListView as root.
     */
    @NonNull
    public final ListView list;

    public PagerMusicListBinding(@NonNull ListView root, @NonNull ListView list) {
        this.root = root;
        this.list = list;
    }

    @NonNull
    @Override
    public ListView getRoot() {
        return root;
    }

    @NonNull
    public static PagerMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the ListView comes back standalone, with no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerMusicListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pager_music_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerMusicListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if rootView is not a ListView. No ID is checked, so any
        // ListView is accepted.
        ListView list = (ListView) rootView;

        return new PagerMusicListBinding((ListView) rootView, list);
    }
}
