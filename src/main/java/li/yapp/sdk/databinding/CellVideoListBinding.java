/*
 * Gives typed access to the LinearLayout root of cell_video_list and to its container, margin
 * view, image and text. The inflate overloads attach the root to a parent only on request and hand
 * it to bind. bind resolves cell_container, cell_margin_view, image_view and text in that order
 * and stops with a NullPointerException at the first id that has no view.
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

public final class CellVideoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cellContainer;

  /**
   * Declared as a plain View, so the lookup accepts a view of any type with this id.
   */
  @NonNull
  public final View cellMarginView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView text;

  public CellVideoListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cellContainer,
      @NonNull View cellMarginView, @NonNull ImageView imageView, @NonNull TextView text) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.cellMarginView = cellMarginView;
    this.imageView = imageView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after a detached inflate keeps the result as the cell's own root; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.cell_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps out of the block, so the throw below reports exactly the id that
    // was being searched.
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

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new CellVideoListBinding((LinearLayout) rootView, cellContainer, cellMarginView,
          imageView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
