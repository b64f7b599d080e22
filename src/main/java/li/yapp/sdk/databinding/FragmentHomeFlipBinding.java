/*
 * Gives typed access to the home flip layout, a RelativeLayout root that must contain a
 * FrameLayout with id base. bind looks base up below the root and throws with its resource name if
 * it is absent. inflate builds the tree detached and attaches it to a parent only when asked.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class FragmentHomeFlipBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout base;

  public FragmentHomeFlipBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout base) {
    this.rootLayout = rootLayout;
    this.base = base;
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
  public static FragmentHomeFlipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent. Attaching, when
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_flip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFlipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name
    int id;
    missingId: {
      // base is the only required child, so this is the only id that can end up in the error
      // message.
      id = R.id.base;
      FrameLayout base = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException.
      return new FragmentHomeFlipBinding((RelativeLayout) rootView, base);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
