/*
 * Holds typed references to the views of the cell_section layout: a LinearLayout root, a margin
 * View and a title TextView. Either inflate overload builds the layout and hands its root to bind,
 * which looks up the two children by id. A missing child makes bind throw a NullPointerException
 * naming the first id not found, so a returned binding has all three references set.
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

public final class CellSectionBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View cellMarginView;

  @NonNull
  public final TextView title;

  public CellSectionBinding(@NonNull LinearLayout rootLayout, @NonNull View cellMarginView,
      @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.cellMarginView = cellMarginView;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static CellSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false and only then added to the parent, so bind
   * receives the inflated root and not the parent. Passing true with a null parent throws at
   * addView.
   */
  @NonNull
  public static CellSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cell_margin_view;
      View cellMarginView = ViewBindings.findChildViewById(rootView, id);
      if (cellMarginView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so binding a view whose root has another
      // type throws ClassCastException here, after both children were found.
      return new CellSectionBinding((LinearLayout) rootView, cellMarginView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
