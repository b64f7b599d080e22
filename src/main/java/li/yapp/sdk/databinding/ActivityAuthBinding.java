/*
 * View binding for the auth activity layout: a FrameLayout root with login and mask FrameLayouts
 * and a GLSurfaceView. bind looks up these three children in order and throws a
 * NullPointerException that names the first one missing.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import li.yapp.sdk.R;

public final class ActivityAuthBinding {
  public final FrameLayout rootView;

  public final FrameLayout login;

  public final FrameLayout loginContainer;

  public final FrameLayout mask;

  public final GLSurfaceView multimedia;

  public ActivityAuthBinding(FrameLayout rootView, FrameLayout login,
      FrameLayout loginContainer, FrameLayout mask,
      GLSurfaceView multimedia) {
    this.rootView = rootView;
    this.login = login;
    this.loginContainer = loginContainer;
    this.mask = mask;
    this.multimedia = multimedia;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind works on the layout root; attaching is then done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAuthBinding bind(View rootView) {
    int id;
    // The lookup order is login, mask, multimedia, and only the first absent ID is reported.
    missingId: {
      int login = R.id.login;
      FrameLayout loginView = (FrameLayout) ViewBindings.findChildViewById(rootView, login);
      if (loginView == null) {
        id = login;
        break missingId;
      }

      // loginContainer is the root itself and not a child found by lookup, so it can never be
      // reported missing.
      FrameLayout loginContainer = (FrameLayout) rootView;

      int mask = R.id.mask;
      FrameLayout maskView = (FrameLayout) ViewBindings.findChildViewById(rootView, mask);
      if (maskView == null) {
        id = mask;
        break missingId;
      }

      int multimedia = R.id.multimedia;
      GLSurfaceView multimediaView = (GLSurfaceView) ViewBindings.findChildViewById(rootView, multimedia);
      if (multimediaView == null) {
        id = multimedia;
        break missingId;
      }

      // rootView and loginContainer both refer to the same FrameLayout here.
      return new ActivityAuthBinding((FrameLayout) rootView, loginView, loginContainer, maskView,
          multimediaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
