/*
 * Holds the views of the map_with_gradation layout: an image view, an inner map container, and the
 * RelativeLayout root, which is exposed twice, as rootView and as mapBase. bind finds the two
 * child views by id and throws with the resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class MapWithGradationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout map;

  @NonNull
  public final RelativeLayout mapBase;

  public MapWithGradationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout map, @NonNull RelativeLayout mapBase) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.map = map;
    this.mapBase = mapBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapWithGradationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapWithGradationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's root, then adds it to the parent only when
    // asked. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.map_with_gradation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapWithGradationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that failed, and
    // getResourceName turns it into a readable name for the exception.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.map;
      RelativeLayout map = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // mapBase needs no lookup because it is the root view itself, so the same object also fills
      // rootView.
      RelativeLayout mapBase = (RelativeLayout) rootView;

      return new MapWithGradationBinding((RelativeLayout) rootView, imageView, map, mapBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
