/*
 * Holds the two Lottie animation views of the lottie_switch_view layout, one for the off state and
 * one for the on state, under a RelativeLayout root. inflate builds the layout and hands its root
 * to bind, which looks up both views by id and fails with the missing id's resource name if either
 * is absent.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;

public final class LottieSwitchViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView switchOffIcon;

  @NonNull
  public final LottieAnimationView switchOnIcon;

  public LottieSwitchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView switchOffIcon, @NonNull LottieAnimationView switchOnIcon) {
    this.rootView = rootView;
    this.switchOffIcon = switchOffIcon;
    this.switchOnIcon = switchOnIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root, then attaches
    // by hand. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.lottie_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a lookup fails, the break leaves id naming
    // the view that was not found, and that id is used for the error message.
    missingId: {
      id = R.id.switch_off_icon;
      LottieAnimationView switchOffIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (switchOffIcon == null) {
        break missingId;
      }

      id = R.id.switch_on_icon;
      LottieAnimationView switchOnIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (switchOnIcon == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's root must be a RelativeLayout.
      return new LottieSwitchViewBinding((RelativeLayout) rootView, switchOffIcon, switchOnIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
