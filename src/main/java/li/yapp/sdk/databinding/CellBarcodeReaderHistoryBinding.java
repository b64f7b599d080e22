/*
 * Holds direct references to the views of the barcode-reader history cell layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree from the layout
 * resource and then pass it to bind. bind casts the root and finds the title child by id, and the
 * instance is built from those views.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

/**
 * View-binding holder with no data variables. Its fields are fixed at construction and never
 * change.
 */
public final class CellBarcodeReaderHistoryBinding {
  @NonNull
  public final LinearLayout cellBarcodeReaderHistory;

  @NonNull
  public final TextView cellBarcodeReaderHistoryTitle;

  @NonNull
  public final LinearLayout rootView;

  public CellBarcodeReaderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellBarcodeReaderHistory,
      @NonNull TextView cellBarcodeReaderHistoryTitle) {
    this.rootView = rootView;
    this.cellBarcodeReaderHistory = cellBarcodeReaderHistory;
    this.cellBarcodeReaderHistoryTitle = cellBarcodeReaderHistoryTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static CellBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater work out layout params while attachment is left false. The
    // view is then added by hand only when attachToParent is set, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.cell_barcode_reader_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBarcodeReaderHistoryBinding bind(@NonNull View rootView) {
    // The layout's root is itself the history container, so cellBarcodeReaderHistory and rootView
    // end up as the same LinearLayout.
    LinearLayout cellBarcodeReaderHistory = (LinearLayout) rootView;

    int id = R.id.cell_barcode_reader_history_title;
    TextView cellBarcodeReaderHistoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    // A layout without the title view fails here rather than later. The message carries the full
    // resource name of the missing id.
    if (cellBarcodeReaderHistoryTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new CellBarcodeReaderHistoryBinding((LinearLayout) rootView, cellBarcodeReaderHistory,
        cellBarcodeReaderHistoryTitle);
  }
}
