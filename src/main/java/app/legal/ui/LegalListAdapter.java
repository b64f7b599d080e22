/*
 * List adapter for legal entries that adds one fixed license row after the feed items. getCount
 * adds the extra row, and getView finds it by a position equal to the item list size. Each row
 * reuses the given view through its cell binding when it can.
 */
package app.legal.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter;
import li.yapp.sdk.databinding.CellLegalBinding;
import li.yapp.sdk.features.legal.data.api.YLLegalJSON;
import li.yapp.sdk.model.gson.YLCommonEntry;

public final class LegalListAdapter extends YLGsonFeedAdapter {
    public LegalListAdapter(Activity activity) {
        super(activity);
    }

    // One extra row after the entries holds the license item.
    @Override
    public final int getCount() {
        return super.getCount() + 1;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        CellLegalBinding cellLegalBinding;
        // A recycled view is bound again when possible. Otherwise a new cell is inflated without
        // attaching it to the parent, which is the adapter contract.
        if (view == null || (cellLegalBinding = CellLegalBinding.bind(view)) == null) {
            cellLegalBinding = CellLegalBinding.inflate(getInflater(), viewGroup, false);
        }
        Intrinsics.checkNotNull(cellLegalBinding);
        // Example: with 3 items, positions 0 to 2 show entry titles and position 3 shows the
        // license string.
        if (position == getListItems().size()) {
            cellLegalBinding.title.setText(R.string.license);
        } else {
            YLCommonEntry yLCommonEntry = (YLLegalJSON.Entry) getItem(position);
            // A null item leaves the title unchanged, so a recycled view keeps the previous row's
            // text.
            if (yLCommonEntry != null) {
                cellLegalBinding.title.setText(yLCommonEntry.title);
            }
        }
        LinearLayout root = cellLegalBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
