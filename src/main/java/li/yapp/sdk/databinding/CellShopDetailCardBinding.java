/*
 * Gives typed access to the LinearLayout root and five child views of cell_shop_detail_card.
 * Either inflate overload creates the layout, optionally adds it to a parent, and passes the root
 * to bind. bind finds each child by id in the order border, image, space, summary, title. The
 * first id that finds no view ends the search and is reported in a NullPointerException, so a
 * partly filled binding is never built.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class CellShopDetailCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout border;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  public CellShopDetailCardBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout border,
      @NonNull ImageView image, @NonNull Space space, @NonNull TextView summary,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.border = border;
    this.image = image;
    this.space = space;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShopDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShopDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the inflated view
    // rather than the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_shop_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShopDetailCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the shared error path, so only a full set of
    // views reaches the constructor.
    missingId: {
      id = R.id.border;
      RelativeLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new CellShopDetailCardBinding((LinearLayout) rootView, border, image, space, summary,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
