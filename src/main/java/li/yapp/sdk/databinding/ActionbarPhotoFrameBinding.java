/*
 * View binding for the photo-frame action bar layout. It either inflates the layout or wraps an
 * existing root, then looks up the title text and three animated image buttons and exposes them as
 * final fields. Both inflate methods end in bind, so any missing view shows up as one
 * NullPointerException that names the first absent ID.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;

public final class ActionbarPhotoFrameBinding {
  public final RelativeLayout rootView;

  public final TextView actionBarTitle;

  public final YLAnimationImageButton backButton;

  public final YLAnimationImageButton closeButton;

  public final YLAnimationImageButton libraryButton;

  public ActionbarPhotoFrameBinding(RelativeLayout rootView,
      TextView actionBarTitle, YLAnimationImageButton backButton,
      YLAnimationImageButton closeButton, YLAnimationImageButton libraryButton) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.libraryButton = libraryButton;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  public static ActionbarPhotoFrameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionbarPhotoFrameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so bind gets the layout's own root;
    // if attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.actionbar_photo_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionbarPhotoFrameBinding bind(View rootView) {
    int id;
    // The checks run in field order: title, then back, close and library. The first missing view
    // breaks out with its ID, and the IDs after it are not checked.
    missingId: {
      int action_bar_title = R.id.action_bar_title;
      TextView actionBarTitle = (TextView) ViewBindings.findChildViewById(rootView, action_bar_title);
      if (actionBarTitle == null) {
        id = action_bar_title;
        break missingId;
      }

      int back_button = R.id.back_button;
      YLAnimationImageButton backButton = (YLAnimationImageButton) ViewBindings.findChildViewById(rootView, back_button);
      if (backButton == null) {
        id = back_button;
        break missingId;
      }

      int close_button = R.id.close_button;
      YLAnimationImageButton closeButton = (YLAnimationImageButton) ViewBindings.findChildViewById(rootView, close_button);
      if (closeButton == null) {
        id = close_button;
        break missingId;
      }

      int library_button = R.id.library_button;
      YLAnimationImageButton libraryButton = (YLAnimationImageButton) ViewBindings.findChildViewById(rootView, library_button);
      if (libraryButton == null) {
        id = library_button;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActionbarPhotoFrameBinding((RelativeLayout) rootView, actionBarTitle, backButton,
          closeButton, libraryButton);
    }
    // getResourceName turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
