/*
 * Holds the views of cell_product_list: a LinearLayout root, a container LinearLayout, a margin
 * view, an icon and a text view, all found by id with no data variables. inflate always inflates
 * unattached and adds the root to the parent itself when asked. bind looks the children up in a
 * fixed order and throws on the first one it cannot find.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class CellProductListBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Child layout found under cell_container, separate from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout cellContainer;

  @NonNull
  public final View cellMarginView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public CellProductListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellContainer, @NonNull View cellMarginView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.cellMarginView = cellMarginView;
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout parameters. When attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.cell_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: cell_container, cell_margin_view, icon, text. id is reassigned before
    // each lookup, so after a break it names the first missing view. For example, a layout lacking
    // both icon and text reports icon.
    missingId: {
      id = R.id.cell_container;
      LinearLayout cellContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cellContainer == null) {
        break missingId;
      }

      id = R.id.cell_margin_view;
      View cellMarginView = ViewBindings.findChildViewById(rootView, id);
      if (cellMarginView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new CellProductListBinding((LinearLayout) rootView, cellContainer, cellMarginView,
          icon, text);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
