/*
 * Holds typed references into the content_tab_indicator layout: a LinearLayout root and one
 * required Button. Callers either inflate the layout, which then binds the new root, or bind an
 * existing view. Both paths end in bind, which looks the button up by id and throws at once if it
 * is absent.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class ContentTabIndicatorBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button contentTabButton;

  public ContentTabIndicatorBinding(@NonNull final LinearLayout rootView,
      @NonNull final Button contentTabButton) {
    this.rootView = rootView;
    this.contentTabButton = contentTabButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final LayoutInflater parentInflater = inflater;
    // The parent is passed only so its layout params shape the root, and attaching is left to the
    // next step. As a result, attachToParent true with a null parent throws NullPointerException
    // at addView.
    final View root = parentInflater.inflate(R.layout.content_tab_indicator, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return ContentTabIndicatorBinding.bind(root);
  }

  @NonNull
  public static ContentTabIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_tab_button;
      Button contentTabButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (contentTabButton == null) {
        break missingId;
      }

      return new ContentTabIndicatorBinding((LinearLayout) rootView, contentTabButton);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
