/*
 * Holds a LinearLayout root with three image views, background, badge and stamp, looked up once by
 * ID. The inflate overloads always finish in bind, so a holder exists only when every lookup
 * succeeded.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

/**
 * Holder for the grid_weldetor layout. All three images are required, and bind fails if any is
 * absent.
 */
public final class GridWeldetorBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView stampImage;

  public GridWeldetorBinding(@NonNull LinearLayout rootView, @NonNull ImageView backgroundImage,
      @NonNull ImageView badgeImage, @NonNull ImageView stampImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.badgeImage = badgeImage;
    this.stampImage = stampImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridWeldetorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridWeldetorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind always gets the layout
    // root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_weldetor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridWeldetorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first missing view. For example, a
    // missing badgeImage reports that ID, and stampImage is never searched.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.stampImage;
      ImageView stampImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stampImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new GridWeldetorBinding((LinearLayout) rootView, backgroundImage, badgeImage,
          stampImage);
    }
    // Turns the numeric ID into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
