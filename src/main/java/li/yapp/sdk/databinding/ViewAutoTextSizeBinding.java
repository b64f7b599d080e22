/*
 * Wraps the single AppCompatTextView that forms the whole auto-text-size layout. The inflate paths
 * inflate the layout and call bind, which only casts the root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class ViewAutoTextSizeBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ViewAutoTextSizeBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_auto_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoTextSizeBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly, naming the argument in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not an AppCompatTextView.
    return new ViewAutoTextSizeBinding((AppCompatTextView) rootView);
  }
}
