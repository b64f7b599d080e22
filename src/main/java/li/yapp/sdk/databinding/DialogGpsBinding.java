/*
 * Binds the dialog_gps layout: a LinearLayout root with button and content containers, a cancel
 * Button and a content TextView, all required. inflate always creates the view detached, adds it
 * to the parent only on request, and binds it. bind looks up the four children in order and
 * throws, naming the first one absent.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class DialogGpsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView contentText;

  public DialogGpsBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout buttonContainer, @NonNull final Button cancelButton,
      @NonNull final LinearLayout contentContainer, @NonNull final TextView contentText) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.contentContainer = contentContainer;
    this.contentText = contentText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final LayoutInflater parentInflater = inflater;
    // Passing parent with attachToParent false gives the root the parent's layout params without
    // adding it, so the add below happens at most once. A true flag with a null parent throws
    // NullPointerException at addView.
    final View root = parentInflater.inflate(R.layout.dialog_gps, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return DialogGpsBinding.bind(root);
  }

  @NonNull
  public static DialogGpsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, the error names button_container and no later id is tried. Likewise,
      // a layout lacking both cancel_button and content_text reports only cancel_button.
      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Built only when all four lookups return views; the root is cast to LinearLayout.
      return new DialogGpsBinding((LinearLayout) rootView, buttonContainer, cancelButton,
          contentContainer, contentText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
