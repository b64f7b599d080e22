/*
 * Wraps the music_page_control_circle layout, whose whole content is a single ImageView that
 * serves as its root. bind only checks for null and casts.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class MusicPageControlCircleBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public MusicPageControlCircleBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPageControlCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPageControlCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to the parent only if asked. A null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.music_page_control_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPageControlCircleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view is an ImageView.
    return new MusicPageControlCircleBinding((ImageView) rootView);
  }
}
