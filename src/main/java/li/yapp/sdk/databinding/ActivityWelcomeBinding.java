/*
 * Wraps the activity_welcome layout as a RelativeLayout root that must contain a LinearLayout with
 * id content_fragment. Both inflate methods end in bind, which looks up that child and throws when
 * it is missing.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class ActivityWelcomeBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentFragment;

  public ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentFragment) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated top view, not the parent, because attachToRoot is false here. bind
    // casts it to RelativeLayout, and the view is added to the parent separately when requested.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // A missing content_fragment child ends the labelled block early. The exception then reports
    // the id by resource name instead of returning a binding with a null field.
    missingId: {
      id = R.id.content_fragment;
      LinearLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((RelativeLayout) rootView, contentFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
