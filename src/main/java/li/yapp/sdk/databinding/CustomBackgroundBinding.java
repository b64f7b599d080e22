/*
 * Binds the custom_background layout, a FrameLayout root holding a required ImageView, and exposes
 * the root under two fields. inflate creates the layout detached, optionally adds it to the
 * parent, then hands the root to bind. bind resolves the image view by id or throws.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class CustomBackgroundBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView customBackgroundImageView;

  /**
   * Same object as rootView: bind passes the root cast to FrameLayout for both fields, so changes
   * made through either field affect one view.
   */
  @NonNull
  public final FrameLayout customBackgroundView;

  public CustomBackgroundBinding(@NonNull final FrameLayout rootView,
      @NonNull final ImageView customBackgroundImageView,
      @NonNull final FrameLayout customBackgroundView) {
    this.rootView = rootView;
    this.customBackgroundImageView = customBackgroundImageView;
    this.customBackgroundView = customBackgroundView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final LayoutInflater parentInflater = inflater;
    final View root = parentInflater.inflate(R.layout.custom_background, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return CustomBackgroundBinding.bind(root);
  }

  @NonNull
  public static CustomBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_background_image_view;
      ImageView customBackgroundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customBackgroundImageView == null) {
        break missingId;
      }

      // The root itself serves as customBackgroundView. A root that is not a FrameLayout throws
      // ClassCastException here, before any binding is built.
      final FrameLayout root = (FrameLayout) rootView;
      return new CustomBackgroundBinding((FrameLayout) rootView, customBackgroundImageView, root);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
