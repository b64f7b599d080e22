/*
 * Gives typed access to the LinearLayout root of cell_video and to its container, margin view,
 * icon and text. Inflation adds the root to a parent only when asked and then runs bind. bind
 * looks up cell_container, cell_margin_view, icon and text in turn and throws a
 * NullPointerException naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class CellVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cellContainer;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View cellMarginView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public CellVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cellContainer,
      @NonNull View cellMarginView, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.cellMarginView = cellMarginView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards so that the returned root is the cell
    // itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and lands on the error path, with id naming
    // the failed lookup.
    missingId: {
      id = R.id.cell_container;
      LinearLayout cellContainer = ViewBindings.findChildViewById(rootView, id);
      if (cellContainer == null) {
        break missingId;
      }

      id = R.id.cell_margin_view;
      View cellMarginView = ViewBindings.findChildViewById(rootView, id);
      if (cellMarginView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new CellVideoBinding((LinearLayout) rootView, cellContainer, cellMarginView, icon,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
