/*
 * Wraps the search history row layout, a LinearLayout root with one required keyword TextView, for
 * direct access to both views. inflate creates the row, and bind then performs the lookup and
 * builds the holder.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import li.yapp.sdk.R;

public final class CellBioSearchBarHistoryBinding {
    public final LinearLayout rootView;
    public final TextView keyword;

    public static CellBioSearchBarHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static CellBioSearchBarHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated without attaching so the lookup runs on the row itself. When
        // attachToParent is true the row is added by hand, which needs a non-null parent.
        final View view = inflater.inflate(R.layout.cell_bio_search_bar_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public CellBioSearchBarHistoryBinding(LinearLayout rootView, TextView keyword) {
        this.rootView = rootView;
        this.keyword = keyword;
    }

    /**
     * A missing keyword child raises NullPointerException naming the resource, and a root that is
     * not a LinearLayout fails the cast.
     */
    public static CellBioSearchBarHistoryBinding bind(View view) {
        int id = R.id.keyword;
        TextView keywordView = (TextView) ViewBindings.findChildViewById(view, id);
        if (keywordView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CellBioSearchBarHistoryBinding((LinearLayout) view, keywordView);
    }
}
