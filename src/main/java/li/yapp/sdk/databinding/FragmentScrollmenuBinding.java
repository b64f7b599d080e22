/*
 * Holds typed references to the views of fragment_scrollmenu: a FrameLayout root, a ComposeView
 * loading screen and a ViewPager2 pager. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child by id and either returns a complete holder or throws,
 * naming the first view it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import li.yapp.sdk.R;

public final class FragmentScrollmenuBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView loadingScreen;

  @NonNull
  public final ViewPager2 pager;

  public FragmentScrollmenuBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView loadingScreen, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.loadingScreen = loadingScreen;
    this.pager = pager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrollmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root rather than the parent. The
    // view is added afterwards, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_scrollmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollmenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, loading_screen then pager. A miss breaks out with id still set to that
    // view's id for the message below.
    missingId: {
      id = R.id.loading_screen;
      ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new FragmentScrollmenuBinding((FrameLayout) rootView, loadingScreen, pager);
    }
    // Converts the missing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
