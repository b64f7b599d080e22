/*
 * Holds typed references to the home flip thumbnail layout: a root RelativeLayout, an info
 * ImageView and a ListView. inflate produces the tree unattached and optionally adds it to a
 * parent. bind finds both children below the root in order and throws naming the first id it
 * cannot find.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class FragmentHomeFlipThumbnailBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final ListView list;

  public FragmentHomeFlipThumbnailBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView infoImageView, @NonNull ListView list) {
    this.rootLayout = rootLayout;
    this.infoImageView = infoImageView;
    this.list = list;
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
  public static FragmentHomeFlipThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFlipThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks, so root is the layout's top view, and
    // it is added to parent afterwards only if attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_home_flip_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFlipThumbnailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name
    int id;
    missingId: {
      // If infoImageView is missing, the list lookup is skipped and the error names infoImageView.
      id = R.id.infoImageView;
      ImageView infoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root must be a RelativeLayout for the cast to
      // pass.
      return new FragmentHomeFlipThumbnailBinding((RelativeLayout) rootView, infoImageView,
          list);
    }
    // getResourceName gives a readable name for whichever id was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
