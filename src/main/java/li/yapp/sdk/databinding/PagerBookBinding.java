/*
 * Wraps the pager_book layout, whose only view is an ImageButton. That button is exposed both as
 * rootView and as imageView, so the two fields always refer to the same object.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class PagerBookBinding implements ViewBinding {
  @NonNull
  public final ImageButton rootView;

  @NonNull
  public final ImageButton imageView;

  public PagerBookBinding(@NonNull ImageButton rootView, @NonNull ImageButton imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the button to the parent only when asked. attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.pager_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerBookBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed. The root button doubles as the image view, and the cast fails
    // unless the view is an ImageButton.
    ImageButton imageView = (ImageButton) rootView;

    return new PagerBookBinding((ImageButton) rootView, imageView);
  }
}
