/*
 * Gives typed access to the single image view of the cell_home_list layout, whose root is a
 * RelativeLayout. inflate builds the tree, and bind looks the image up by id, throwing when it is
 * absent.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class CellHomeListBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  public CellHomeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to the parent separately so bind receives the inflated root itself; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.cell_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CellHomeListBinding.bind(root);
  }

  @NonNull
  public static CellHomeListBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, a failed lookup always reports the image_view id in the exception
    // message.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root other than RelativeLayout raises ClassCastException.
      return new CellHomeListBinding((RelativeLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
