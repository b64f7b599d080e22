/*
 * Holds typed references to the views of fragment_product_detail_vertical: the RelativeLayout
 * root, a ListView and a ComposeView loading screen. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds each child by id and either returns a complete holder or
 * throws, naming the first view it could not find.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import li.yapp.sdk.R;

public final class FragmentProductDetailVerticalBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final ComposeView loadingScreen;

  public FragmentProductDetailVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView list, @NonNull ComposeView loadingScreen) {
    this.rootView = rootView;
    this.list = list;
    this.loadingScreen = loadingScreen;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root, not the parent. The view is
    // added afterwards, and a true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_product_detail_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, list then loading_screen. A miss breaks out with id still set to the
    // missing view's id, which the message below uses.
    missingId: {
      id = R.id.list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout, otherwise ClassCastException.
      return new FragmentProductDetailVerticalBinding((RelativeLayout) rootView, list,
          loadingScreen);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
