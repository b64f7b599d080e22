/*
 * Holds references to the views of R.layout.fragment_ec_connect_description: a root frame, a close
 * button, title and body text views, their constraint container and a scroll view. inflate builds
 * the layout without attaching it, adds it to the parent only on request and passes the root to
 * bind. bind looks up all five children in a fixed order, stops at the first missing one and
 * throws with its resource name. Otherwise it wraps them in a binding whose fields never change.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/**
 * Plain view binding without variables or rebinding; callers set text and listeners on the fields
 * themselves.
 */
public final class FragmentValviLiaDescriptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descriptionBody;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ScrollView scrollView;

  public FragmentValviLiaDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView descriptionBody,
      @NonNull ConstraintLayout descriptionContainer, @NonNull TextView descriptionTitle,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descriptionBody = descriptionBody;
    this.descriptionContainer = descriptionContainer;
    this.descriptionTitle = descriptionTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValviLiaDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValviLiaDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_ec_connect_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValviLiaDescriptionBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the missing view; if
    // description_title is absent, the first three lookups succeed and the message names
    // description_title.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description_body;
      TextView descriptionBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionBody == null) {
        break missingId;
      }

      id = R.id.description_container;
      ConstraintLayout descriptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-id exception.
      return new FragmentValviLiaDescriptionBinding((FrameLayout) rootView, closeButton,
          descriptionBody, descriptionContainer, descriptionTitle, scrollView);
    }
    // getResourceName gives a readable name for the exception message instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
