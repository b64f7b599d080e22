/*
 * Holds typed references to the home flip-animation layout: a root RelativeLayout, an info
 * ImageView and a JazzyViewPager. inflate creates the tree without attaching it, then adds it to
 * the parent only when asked. bind requires both children, checks them in order and reports the
 * first absent one by resource name.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;

public final class FragmentHomeFlipAnimationBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final JazzyViewPager viewPager;

  public FragmentHomeFlipAnimationBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView infoImageView, @NonNull JazzyViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.infoImageView = infoImageView;
    this.viewPager = viewPager;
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
  public static FragmentHomeFlipAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFlipAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is the layout root. The
    // manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_flip_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFlipAnimationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.infoImageView;
      // findChildViewById searches below rootView, so the root itself never counts as the match.
      ImageView infoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      JazzyViewPager viewPager = (JazzyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a RelativeLayout fails this
      // cast.
      return new FragmentHomeFlipAnimationBinding((RelativeLayout) rootView, infoImageView,
          viewPager);
    }
    // The message names the id that failed, and viewPager is not looked up if infoImageView was
    // already missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
