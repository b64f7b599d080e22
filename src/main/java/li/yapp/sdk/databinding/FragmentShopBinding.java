/*
 * Holds typed references to the views of fragment_shop: a RelativeLayout root, a ComposeView
 * loading screen and a FrameLayout map container. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by id and either returns a complete holder or
 * throws, naming the first view it could not find.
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
import androidx.compose.ui.platform.ComposeView;

import li.yapp.sdk.R;

public final class FragmentShopBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ComposeView loadingScreen;

  @NonNull
  public final FrameLayout mapContent;

  public FragmentShopBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView loadingScreen, @NonNull FrameLayout mapContent) {
    this.rootView = rootView;
    this.loadingScreen = loadingScreen;
    this.mapContent = mapContent;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root rather than the parent. The
    // view is added afterwards, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, loading_screen then map_content. A miss breaks out with id still set
    // to that view's id for the message below.
    missingId: {
      id = R.id.loading_screen;
      ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.map_content;
      FrameLayout mapContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentShopBinding((RelativeLayout) rootView, loadingScreen, mapContent);
    }
    // Converts the missing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
