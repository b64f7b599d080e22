/*
 * Same structure as the plain thumbnail holder, but for image_button_home_thumbnail_centercrop: a
 * LinearLayout root with one required image view. imageContainer is again the root view rather
 * than a separate child.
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

public final class ImageButtonHomeThumbnailCentercropBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout imageContainer;

  public ImageButtonHomeThumbnailCentercropBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout imageContainer) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonHomeThumbnailCentercropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonHomeThumbnailCentercropBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view the layout root; attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.image_button_home_thumbnail_centercrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonHomeThumbnailCentercropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the image is searched for, and it must exist; otherwise the block is left and an
      // exception names its ID.
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // imageContainer aliases the root, so layout changes through either field affect the same
      // view.
      LinearLayout imageContainer = (LinearLayout) rootView;

      return new ImageButtonHomeThumbnailCentercropBinding((LinearLayout) rootView, image,
          imageContainer);
    }
    // The resource name, not the raw number, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
