/*
 * Holds typed references to the views of the main activity layout, so callers look each one up
 * only once. A binding comes either from inflate, which builds R.layout.activity_main and then
 * calls bind, or from calling bind directly on a root that is already inflated. bind finds each
 * required child by id and wraps two included sub-layouts in their own binding classes. If any
 * child is absent, it throws an exception naming the first id it could not find. getRoot and
 * getRootLayout both return the root ConstraintLayout, which is also stored a second time in main.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import li.yapp.sdk.R;

public final class ActivityMainBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView content;

  /**
   * Holds a nested binding rather than a raw view; bind builds it by passing the found view to
   * CustomBackgroundBinding.bind.
   */
  @NonNull
  public final CustomBackgroundBinding customBackgroundView;

  @NonNull
  public final ComposeView errorScreen;

  /**
   * Refers to the same object as rootLayout, because bind fills both from rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Like customBackgroundView, this keeps the NavigationBarBinding built from the found view, not
   * the view itself.
   */
  @NonNull
  public final NavigationBarBinding mainNavigationBarLayout;

  @NonNull
  public final FrameLayout musicPlayerContainer;

  @NonNull
  public final FrameLayout navigationBarContainer;

  @NonNull
  public final FrameLayout navigationBarContentContainer;

  @NonNull
  public final ConstraintLayout navigationBarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ComposeView tabbar;

  @NonNull
  public final FrameLayout tangerineIconLayout;

  public ActivityMainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FragmentContainerView content, @NonNull CustomBackgroundBinding customBackgroundView,
      @NonNull ComposeView errorScreen, @NonNull ConstraintLayout main,
      @NonNull NavigationBarBinding mainNavigationBarLayout,
      @NonNull FrameLayout musicPlayerContainer, @NonNull FrameLayout navigationBarContainer,
      @NonNull FrameLayout navigationBarContentContainer,
      @NonNull ConstraintLayout navigationBarLayout, @NonNull ProgressBar progressBar,
      @NonNull ComposeView tabbar, @NonNull FrameLayout tangerineIconLayout) {
    this.rootLayout = rootLayout;
    this.content = content;
    this.customBackgroundView = customBackgroundView;
    this.errorScreen = errorScreen;
    this.main = main;
    this.mainNavigationBarLayout = mainNavigationBarLayout;
    this.musicPlayerContainer = musicPlayerContainer;
    this.navigationBarContainer = navigationBarContainer;
    this.navigationBarContentContainer = navigationBarContentContainer;
    this.navigationBarLayout = navigationBarLayout;
    this.progressBar = progressBar;
    this.tabbar = tabbar;
    this.tangerineIconLayout = tangerineIconLayout;
  }

  /**
   * Returns the root as a plain View by delegating to getRootLayout, so the two accessors cannot
   * disagree.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters; it then adds
   * the root to the parent itself when attachToParent is true, and binds the result. The
   * one-argument form passes a null parent and false.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout at the top of activity_main, because it is cast
   * directly. A missing child ends the labelled block early through break.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.content;
      FragmentContainerView content = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.custom_background_view;
      View customBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (customBackgroundView == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found; the resulting binding, not the
      // raw view, is what the constructor receives.
      CustomBackgroundBinding binding_customBackgroundView = CustomBackgroundBinding.bind(customBackgroundView);

      id = R.id.error_screen;
      ComposeView errorScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }

      // The root itself serves as main, so no lookup or id update is needed at this step.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.main_navigation_bar_layout;
      View mainNavigationBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationBarLayout == null) {
        break missingId;
      }
      NavigationBarBinding binding_mainNavigationBarLayout = NavigationBarBinding.bind(mainNavigationBarLayout);

      id = R.id.music_player_container;
      FrameLayout musicPlayerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerContainer == null) {
        break missingId;
      }

      id = R.id.navigation_bar_container;
      FrameLayout navigationBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navigationBarContainer == null) {
        break missingId;
      }

      id = R.id.navigation_bar_content_container;
      FrameLayout navigationBarContentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navigationBarContentContainer == null) {
        break missingId;
      }

      id = R.id.navigation_bar_layout;
      ConstraintLayout navigationBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (navigationBarLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabbar;
      ComposeView tabbar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.tangerine_icon_layout;
      FrameLayout tangerineIconLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tangerineIconLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the root is cast once more for
      // rootLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, content,
          binding_customBackgroundView, errorScreen, main, binding_mainNavigationBarLayout,
          musicPlayerContainer, navigationBarContainer, navigationBarContentContainer,
          navigationBarLayout, progressBar, tabbar, tangerineIconLayout);
    }
    // Runs only after a break. getResourceName turns the failing id into its full name, in the
    // form package:id/name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
