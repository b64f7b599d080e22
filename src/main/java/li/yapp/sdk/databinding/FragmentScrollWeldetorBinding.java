/*
 * Holds typed references to the views of fragment_scroll_weldetor: a FrameLayout root, a
 * LinearLayout page control and a ViewPager2. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each child by id and either returns a complete holder or throws,
 * naming the first view it could not find.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import li.yapp.sdk.R;

public final class FragmentScrollWeldetorBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout pageControl;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentScrollWeldetorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout pageControl, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.pageControl = pageControl;
    this.viewPager = viewPager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrollWeldetorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollWeldetorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root rather than the parent. The
    // view is added afterwards, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_scroll_weldetor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollWeldetorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, page_control then view_pager. A miss breaks out with id still set to
    // that view's id for the message below.
    missingId: {
      id = R.id.page_control;
      LinearLayout pageControl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageControl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new FragmentScrollWeldetorBinding((FrameLayout) rootView, pageControl, viewPager);
    }
    // Converts the missing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
