/*
 * View binding for the activity_arcore layout: a LinearLayout root with one FrameLayout content
 * child. bind builds it, either after inflate or from a view that already exists.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import li.yapp.sdk.R;

public final class ActivityArcoreBinding {
  public final LinearLayout rootView;

  public final FrameLayout content;

  public ActivityArcoreBinding(LinearLayout rootView, FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityArcoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityArcoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root; addView then attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_arcore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityArcoreBinding bind(View rootView) {
    int id;
    // If no content child is found, control leaves the block, and the NullPointerException below
    // reports that ID.
    missingId: {
      int content = R.id.content;
      FrameLayout contentView = (FrameLayout) ViewBindings.findChildViewById(rootView, content);
      if (contentView == null) {
        id = content;
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityArcoreBinding((LinearLayout) rootView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
