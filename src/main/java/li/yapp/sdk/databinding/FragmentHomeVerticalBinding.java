/*
 * Gives typed access to the vertical home layout, a RelativeLayout root holding a ViewAnimator
 * with id view_animator. inflate builds the tree without attaching, then adds it to the parent if
 * asked. bind throws with the resource name when view_animator is not found below the root.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class FragmentHomeVerticalBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ViewAnimator viewAnimator;

  public FragmentHomeVerticalBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ViewAnimator viewAnimator) {
    this.rootLayout = rootLayout;
    this.viewAnimator = viewAnimator;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static FragmentHomeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The attachment below uses
    // parent and so needs it non-null.
    View root = inflater.inflate(R.layout.fragment_home_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVerticalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name
    int id;
    missingId: {
      // The single required lookup; if it fails, id still holds view_animator for the message.
      id = R.id.view_animator;
      ViewAnimator viewAnimator = (ViewAnimator) ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new FragmentHomeVerticalBinding((RelativeLayout) rootView, viewAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
