/*
 * Holds the views of the navigation_bar layout: background color layout, card background,
 * background image, title text and image, a centered title text, content container, debug icon,
 * and left and right containers, under a RelativeLayout root. inflate builds the layout
 * unattached, optionally adds it to a parent, and passes the root to bind. bind looks up each
 * child by id in a fixed order and stops at the first one missing, throwing with that id's
 * resource name. Otherwise it returns a binding whose fields all refer to views.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class NavigationBarBinding implements ViewBinding {
  /**
   * Same object as navigationBarContainer, because both are taken from the view passed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backgroundColorLayout;

  @NonNull
  public final CardView backgroundContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView centerContentTitleText;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView debugIcon;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final RelativeLayout navigationBarContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  public NavigationBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundColorLayout, @NonNull CardView backgroundContainer,
      @NonNull ImageView backgroundImage, @NonNull TextView centerContentTitleText,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView debugIcon,
      @NonNull LinearLayout leftContainer, @NonNull RelativeLayout navigationBarContainer,
      @NonNull LinearLayout rightContainer, @NonNull ImageView titleImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundColorLayout = backgroundColorLayout;
    this.backgroundContainer = backgroundContainer;
    this.backgroundImage = backgroundImage;
    this.centerContentTitleText = centerContentTitleText;
    this.contentContainer = contentContainer;
    this.debugIcon = debugIcon;
    this.leftContainer = leftContainer;
    this.navigationBarContainer = navigationBarContainer;
    this.rightContainer = rightContainer;
    this.titleImage = titleImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the layout's own root and not the parent.
    // Attaching is done by hand afterwards, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that was not
    // found. ViewBindings.findChildViewById searches the root's children and their descendants,
    // not the root itself.
    missingId: {
      id = R.id.background_color_layout;
      RelativeLayout backgroundColorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorLayout == null) {
        break missingId;
      }

      id = R.id.background_container;
      CardView backgroundContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.center_content_title_text;
      TextView centerContentTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerContentTitleText == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.debug_icon;
      ImageView debugIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (debugIcon == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup and id is not changed. A failure
      // after this point still reports the correct missing view.
      RelativeLayout navigationBarContainer = (RelativeLayout) rootView;

      id = R.id.right_container;
      LinearLayout rightContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast without a check, so the layout root must be a RelativeLayout. The earlier
      // casts likewise assume each id refers to the expected widget type.
      return new NavigationBarBinding((RelativeLayout) rootView, backgroundColorLayout,
          backgroundContainer, backgroundImage, centerContentTitleText, contentContainer, debugIcon,
          leftContainer, navigationBarContainer, rightContainer, titleImage, titleText);
    }
    // Only reached through a break. getResourceName turns the id into its package, type and entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
