/*
 * Holds typed references for the fragment_root layout: a CoordinatorLayout root, a FrameLayout
 * content host and a nested ContentTabBarBinding. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds the tab bar as a plain View and hands it to
 * ContentTabBarBinding.bind. rootCoordinatorLayout needs no lookup because it is the root itself.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import li.yapp.sdk.R;

public final class FragmentRootBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final ContentTabBarBinding contentTabBar;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  public FragmentRootBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentFragment, @NonNull ContentTabBarBinding contentTabBar,
      @NonNull CoordinatorLayout rootCoordinatorLayout) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.contentTabBar = contentTabBar;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects. If
    // attachToParent is true, the view is added afterwards, and a null parent then throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, content_fragment then content_tab_bar. Each miss breaks out with id
    // holding the missing view's id for the message below.
    missingId: {
      id = R.id.content_fragment;
      FrameLayout contentFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.content_tab_bar;
      // Found as a plain View because it is an included layout that gets its own binding.
      View contentTabBar = ViewBindings.findChildViewById(rootView, id);
      if (contentTabBar == null) {
        break missingId;
      }
      // The included tab bar's own views are bound by its binding class.
      ContentTabBarBinding binding_ContentTabBar = ContentTabBarBinding.bind(contentTabBar);

      // No lookup here: the root is reused, so rootView and rootCoordinatorLayout refer to the
      // same object. A root that is not a CoordinatorLayout throws ClassCastException.
      CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;

      return new FragmentRootBinding((CoordinatorLayout) rootView, contentFragment,
          binding_ContentTabBar, rootCoordinatorLayout);
    }
    // Builds the exception text from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
