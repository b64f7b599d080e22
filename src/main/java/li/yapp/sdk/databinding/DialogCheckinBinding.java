/*
 * Binds the dialog_checkin layout: a LinearLayout root with two container layouts, a completion
 * ImageView, two TextViews and a stamp Button, all required. Both inflate overloads end in bind.
 * bind resolves the six children one by one, in the same order as the constructor parameters, and
 * builds the binding only when all are found. The binding holds nothing but final references fixed
 * at construction.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class DialogCheckinBinding {
  /**
   * The root is the inflated LinearLayout itself: getRoot returns it, and it is what inflate adds
   * to a parent.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView checkinCompletion;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final Button getStampButton;

  @NonNull
  public final TextView subContentText;

  public DialogCheckinBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout buttonContainer, @NonNull final ImageView checkinCompletion,
      @NonNull final LinearLayout contentContainer, @NonNull final TextView contentText,
      @NonNull final Button getStampButton, @NonNull final TextView subContentText) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.checkinCompletion = checkinCompletion;
    this.contentContainer = contentContainer;
    this.contentText = contentText;
    this.getStampButton = getStampButton;
    this.subContentText = subContentText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final LayoutInflater parentInflater = inflater;
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view. The explicit addView below then attaches it only when asked, and that step needs a
    // non-null parent.
    final View root = parentInflater.inflate(R.layout.dialog_checkin, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return DialogCheckinBinding.bind(root);
  }

  @NonNull
  public static DialogCheckinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. For example, if both
      // content_text and sub_content_text are absent, the error names content_text, since id still
      // holds it when the block is left.
      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.checkin_completion;
      ImageView checkinCompletion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkinCompletion == null) {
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

      id = R.id.get_stamp_button;
      Button getStampButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (getStampButton == null) {
        break missingId;
      }

      id = R.id.sub_content_text;
      TextView subContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subContentText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogCheckinBinding((LinearLayout) rootView, buttonContainer, checkinCompletion,
          contentContainer, contentText, getStampButton, subContentText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
