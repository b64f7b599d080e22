/*
 * Wraps the image_button_home_thumbnail layout, a LinearLayout root holding one required image
 * view. imageContainer is the root itself, so it and rootView always refer to the same object.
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

public final class ImageButtonHomeThumbnailBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout imageContainer;

  public ImageButtonHomeThumbnailBinding(@NonNull LinearLayout rootView,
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
  public static ImageButtonHomeThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonHomeThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view manually, so bind receives the layout root
    // itself; a null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.image_button_home_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonHomeThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // The image is the only view that is looked up, so any missing-view exception from here names
    // it.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No separate lookup happens here: the root is reused, and a non-LinearLayout root throws
      // ClassCastException.
      LinearLayout imageContainer = (LinearLayout) rootView;

      return new ImageButtonHomeThumbnailBinding((LinearLayout) rootView, image, imageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
