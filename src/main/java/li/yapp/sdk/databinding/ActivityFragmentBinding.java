/*
 * View binding for the fragment-hosting activity layout: a FrameLayout root with content,
 * container and navigation bar views, plus two nested bindings for sub-layouts. bind resolves six
 * children in order and builds CustomBackgroundBinding and NavigationBarBinding from their child
 * roots. It throws a NullPointerException that names the first missing ID.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import li.yapp.sdk.R;

public final class ActivityFragmentBinding {
  public final FrameLayout rootView;

  public final FrameLayout content;

  public final LinearLayout contentContainer;

  /**
   * Nested binding built by CustomBackgroundBinding.bind over the custom_background_view child.
   */
  public final CustomBackgroundBinding customBackgroundView;

  public final LinearLayout navigationBar;

  /**
   * Nested binding over the navigation_bar_layout child; it is a separate object from the
   * navigationBar LinearLayout field.
   */
  public final NavigationBarBinding navigationBarLayout;

  public final FrameLayout navigationBarPadding;

  public ActivityFragmentBinding(FrameLayout rootView, FrameLayout content,
      LinearLayout contentContainer,
      CustomBackgroundBinding customBackgroundView,
      LinearLayout navigationBar, NavigationBarBinding navigationBarLayout,
      FrameLayout navigationBarPadding) {
    this.rootView = rootView;
    this.content = content;
    this.contentContainer = contentContainer;
    this.customBackgroundView = customBackgroundView;
    this.navigationBar = navigationBar;
    this.navigationBarLayout = navigationBarLayout;
    this.navigationBarPadding = navigationBarPadding;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees the layout root; if attachToParent is true and parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFragmentBinding bind(View rootView) {
    int id;
    // The order is content, content_container, custom_background_view, navigation_bar,
    // navigation_bar_layout, navigation_bar_padding. If one is missing, the views found before it
    // are dropped, together with any nested binding already built.
    missingId: {
      int content = R.id.content;
      FrameLayout contentView = (FrameLayout) ViewBindings.findChildViewById(rootView, content);
      if (contentView == null) {
        id = content;
        break missingId;
      }

      int content_container = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, content_container);
      if (contentContainer == null) {
        id = content_container;
        break missingId;
      }

      int custom_background_view = R.id.custom_background_view;
      View customBackgroundViewView = ViewBindings.findChildViewById(rootView, custom_background_view);
      CustomBackgroundBinding customBackgroundView;
      if (customBackgroundViewView == null) {
        id = custom_background_view;
        break missingId;
      } else {
        // The nested bind starts only after its child view has been found, and any exception it
        // throws propagates out of this method.
        customBackgroundView = CustomBackgroundBinding.bind(customBackgroundViewView);
      }

      int navigation_bar = R.id.navigation_bar;
      LinearLayout navigationBar = (LinearLayout) ViewBindings.findChildViewById(rootView, navigation_bar);
      if (navigationBar == null) {
        id = navigation_bar;
        break missingId;
      }

      int navigation_bar_layout = R.id.navigation_bar_layout;
      View navigationBarLayoutView = ViewBindings.findChildViewById(rootView, navigation_bar_layout);
      NavigationBarBinding navigationBarLayout;
      if (navigationBarLayoutView == null) {
        id = navigation_bar_layout;
        break missingId;
      } else {
        // Same as the custom background: the child is bound as a NavigationBarBinding only after
        // the lookup has succeeded.
        navigationBarLayout = NavigationBarBinding.bind(navigationBarLayoutView);
      }

      int navigation_bar_padding = R.id.navigation_bar_padding;
      FrameLayout navigationBarPadding = (FrameLayout) ViewBindings.findChildViewById(rootView, navigation_bar_padding);
      if (navigationBarPadding == null) {
        id = navigation_bar_padding;
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityFragmentBinding((FrameLayout) rootView, contentView, contentContainer,
          customBackgroundView, navigationBar, navigationBarLayout, navigationBarPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
