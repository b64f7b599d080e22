/*
 * Wraps the photo frame layout, whose single FrameLayout root is also its content. inflate builds
 * activity_photo_frame, and bind casts that root without any id lookups.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class ActivityPhotoFrameBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  public ActivityPhotoFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds the view unattached, then attaches it only on request before binding.
    View root = inflater.inflate(R.layout.activity_photo_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoFrameBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; with no child lookups there is no missing-id error, just
    // this null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content is the root view itself, so rootView and content always refer to the same
    // FrameLayout.
    FrameLayout content = (FrameLayout) rootView;

    return new ActivityPhotoFrameBinding((FrameLayout) rootView, content);
  }
}
