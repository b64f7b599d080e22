/*
 * Gives typed access to the home base layout: a root FrameLayout, a FragmentContainerView and a
 * ComposeView named progress. The inflate overloads create the view tree and hand it to bind. bind
 * looks up each child by id in a fixed order and either builds the holder or throws for the first
 * one missing.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;

import li.yapp.sdk.R;

public final class FragmentHomeBaseBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FragmentContainerView fragmentHomeBaseLayout;

  @NonNull
  public final ComposeView progress;

  /**
   * Stores the views as given; going through bind is what ensures none of them is null.
   */
  public FragmentHomeBaseBinding(@NonNull FrameLayout rootLayout,
      @NonNull FragmentContainerView fragmentHomeBaseLayout, @NonNull ComposeView progress) {
    this.rootLayout = rootLayout;
    this.fragmentHomeBaseLayout = fragmentHomeBaseLayout;
    this.progress = progress;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned, then added to the
    // parent by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBaseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.fragment_home_base_layout;
      FragmentContainerView fragmentHomeBaseLayout = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBaseLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ComposeView progress = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast assumes the root itself is a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentHomeBaseBinding((FrameLayout) rootView, fragmentHomeBaseLayout, progress);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
