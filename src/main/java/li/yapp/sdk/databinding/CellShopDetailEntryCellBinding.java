/*
 * Gives typed access to the LinearLayout root of cell_shop_detail_entry_cell and to its button,
 * border and two text views. The inflate overloads build the layout, add it to the parent only on
 * request, and delegate to bind. bind checks button, cell_border, summary and title in that order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class CellShopDetailEntryCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout cellBorder;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Arguments are stored as given; the non-null guarantee comes from bind, which refuses to call
   * this with a missing view.
   */
  public CellShopDetailEntryCellBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull RelativeLayout cellBorder, @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.cellBorder = cellBorder;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShopDetailEntryCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShopDetailEntryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; the view is added explicitly below so
    // that the cell's own root is what gets bound and returned.
    View root = inflater.inflate(R.layout.cell_shop_detail_entry_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShopDetailEntryCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block sends every missing view to the single throw after it, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cell_border;
      RelativeLayout cellBorder = ViewBindings.findChildViewById(rootView, id);
      if (cellBorder == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CellShopDetailEntryCellBinding((LinearLayout) rootView, button, cellBorder,
          summary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
