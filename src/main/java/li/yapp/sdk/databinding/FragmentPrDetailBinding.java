/*
 * Wraps an inflated fragment_pr_detail layout, a RelativeLayout root holding one ListView, and
 * offers inflate and bind factories that check the list view is present.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import li.yapp.sdk.R;

public final class FragmentPrDetailBinding {
    public final RelativeLayout root;

    public final ListView list;

    public FragmentPrDetailBinding(RelativeLayout root, ListView list) {
        this.root = root;
        this.list = list;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static FragmentPrDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPrDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the view itself, so parent must not be null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pr_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPrDetailBinding bind(View rootView) {
        int id;
        // Breaking out of this labeled block on a missing view falls through to the exception
        // below, which names the absent ID by its resource name; the root cast fails if rootView
        // is not a RelativeLayout.
        missingId: {
            id = R.id.list;
            ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new FragmentPrDetailBinding((RelativeLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
