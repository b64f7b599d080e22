/*
 * Gives typed access to the title text and title icon of content_valvilia_detail_description.
 * Inflation optionally attaches the root to a parent and then runs bind. bind looks up title
 * before title_icon and throws a NullPointerException naming whichever is missing first.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/**
 * View binding over content_valvilia_detail_description, rooted at a ConstraintLayout.
 */
public final class ContentValviliaDetailDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleIcon;

  /**
   * The constructor takes the icon first and the root last, unlike the field order, so callers
   * must pass arguments in this order.
   */
  public ContentValviliaDetailDescriptionBinding(@NonNull ImageView titleIcon,
      @NonNull TextView title, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.title = title;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentValviliaDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentValviliaDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_valvilia_detail_description, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentValviliaDetailDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block sends any missing view to the shared throw below, and id keeps the failed
    // lookup for the message.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's icon, title, root order; a root that is not a
      // ConstraintLayout fails the cast.
      return new ContentValviliaDetailDescriptionBinding(titleIcon, title,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
