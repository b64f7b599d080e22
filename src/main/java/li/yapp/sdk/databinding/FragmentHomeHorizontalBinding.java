/*
 * Gives typed access to the horizontal home layout, a RelativeLayout root holding one ListView
 * with id home_list. bind fails with a NullPointerException naming home_list when that child is
 * not found below the root. inflate creates the tree detached and adds it to a parent only on
 * request.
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

import li.yapp.sdk.R;

public final class FragmentHomeHorizontalBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ListView homeList;

  public FragmentHomeHorizontalBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ListView homeList) {
    this.rootLayout = rootLayout;
    this.homeList = homeList;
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
  public static FragmentHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. The optional addView after it
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHorizontalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name
    int id;
    missingId: {
      // home_list is the only required child, so a failure here is the only way to reach the
      // throw.
      id = R.id.home_list;
      ListView homeList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (homeList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other type throws ClassCastException.
      return new FragmentHomeHorizontalBinding((RelativeLayout) rootView, homeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
