/*
 * Gives typed access to the fragment container and toolbar of the full-screen point card layout.
 * inflate builds activity_pointcard_fullscreen and hands its root to bind. bind resolves both
 * children by id, casts the root to ConstraintLayout, and throws a NullPointerException with the
 * resource name of the first child it cannot find.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import li.yapp.sdk.R;

public final class ActivityPointcardFullscreenBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  public ActivityPointcardFullscreenBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPointcardFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointcardFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters, while attachToParent
    // alone decides whether the root is added.
    View root = inflater.inflate(R.layout.activity_pointcard_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointcardFullscreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // fragment_container is checked first, so when both children are absent the error names it
      // rather than toolbar.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the root is cast here instead of being
      // searched for.
      return new ActivityPointcardFullscreenBinding((ConstraintLayout) rootView, fragmentContainer,
          toolbar);
    }
    // Converts the id left behind by the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
