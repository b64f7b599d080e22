/*
 * Gives typed access to the container, margin view, icon and text of the cell_home_flip_list
 * layout, rooted at a LinearLayout. The inflate overloads create the tree and forward its root to
 * bind. bind resolves the four children by id in a fixed order and throws on the first one it
 * cannot find.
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

public final class CellHomeFlipListBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cellContainer;

  @NonNull
  public final View cellMarginView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public CellHomeFlipListBinding(@NonNull LinearLayout rootView,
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
  public static CellHomeFlipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeFlipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the root passed to bind the layout's own
    // view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_home_flip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CellHomeFlipListBinding.bind(root);
  }

  @NonNull
  public static CellHomeFlipListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A null result breaks out with that id, which the
    // exception turns into a resource name, for example the one for cell_margin_view if only that
    // view is absent.
    missingId: {
      id = R.id.cell_container;
      LinearLayout cellContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cellContainer == null) {
        break missingId;
      }

      id = R.id.cell_margin_view;
      // No cast here: the field is a plain View, so any view type with this id is accepted.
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

      return new CellHomeFlipListBinding((LinearLayout) rootView, cellContainer, cellMarginView,
          icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
