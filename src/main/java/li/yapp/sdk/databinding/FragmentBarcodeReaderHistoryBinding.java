/*
 * Holds references to the barcode reader history layout: a ConstraintLayout root with a back
 * button, a RecyclerView, a navigation bar and an empty-list message. inflate creates the layout
 * unattached, adds it to the parent only on request, and passes the root to bind. bind finds the
 * four children by ID in a fixed order and throws a NullPointerException naming the first one
 * missing.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

public final class FragmentBarcodeReaderHistoryBinding {
    /**
     * bind casts the layout root to ConstraintLayout, so it must be one; navigationBar is a
     * separate ConstraintLayout inside it.
     */
    public final ConstraintLayout rootView;

    public final ImageView backButton;

    public final RecyclerView historyList;

    public final ConstraintLayout navigationBar;

    public final TextView readerHistoryEmptyMessage;

    public FragmentBarcodeReaderHistoryBinding(ConstraintLayout rootView, ImageView backButton,
            RecyclerView historyList, ConstraintLayout navigationBar,
            TextView readerHistoryEmptyMessage) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.historyList = historyList;
        this.navigationBar = navigationBar;
        this.readerHistoryEmptyMessage = readerHistoryEmptyMessage;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static FragmentBarcodeReaderHistoryBinding inflate(LayoutInflater inflater) {
        // A null parent means no LayoutParams are generated for the root.
        return inflate(inflater, null, false);
    }

    public static FragmentBarcodeReaderHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root as the returned view; a true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_barcode_reader_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBarcodeReaderHistoryBinding bind(View rootView) {
        // id always holds the view looked up last, so a missing one can be named in the exception.
        int id;
        // Each missing view breaks to the throw; the return below is reached only when all four
        // are found.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.history_list;
            RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            ConstraintLayout navigationBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.reader_history_empty_message;
            TextView readerHistoryEmptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (readerHistoryEmptyMessage == null) {
                break missingId;
            }

            return new FragmentBarcodeReaderHistoryBinding((ConstraintLayout) rootView, backButton, historyList,
                    navigationBar, readerHistoryEmptyMessage);
        }
        // Turns the last ID tried, which is the missing one, into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
