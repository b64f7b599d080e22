/*
 * Wraps the cell_home_flip_thumbnail layout and exposes only its LinearLayout root; inflate builds
 * the tree and bind wraps the root without looking up any children.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class CellHomeFlipThumbnailBinding {
  @NonNull
  public final LinearLayout rootView;

  public CellHomeFlipThumbnailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeFlipThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeFlipThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_home_flip_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CellHomeFlipThumbnailBinding.bind(root);
  }

  @NonNull
  public static CellHomeFlipThumbnailBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check is what keeps a null root from producing a
    // binding with a null field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new CellHomeFlipThumbnailBinding((LinearLayout) rootView);
  }
}
