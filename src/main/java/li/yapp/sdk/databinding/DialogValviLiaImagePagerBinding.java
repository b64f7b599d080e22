/*
 * Binds a FrameLayout root with a close ImageView, a YLLockableViewPager for images and a
 * CircleIndicator, all required. The layout inflated is dialog_ec_connect_image_pager, not one
 * named after the class. inflate creates the root detached, attaches it on request and calls bind.
 * bind resolves close, image_pager and indicator in that order.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.customview.YLLockableViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class DialogValviLiaImagePagerBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final YLLockableViewPager imagePager;

  @NonNull
  public final CircleIndicator indicator;

  public DialogValviLiaImagePagerBinding(@NonNull final FrameLayout rootView,
      @NonNull final ImageView close, @NonNull final YLLockableViewPager imagePager,
      @NonNull final CircleIndicator indicator) {
    this.rootView = rootView;
    this.close = close;
    this.imagePager = imagePager;
    this.indicator = indicator;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValviLiaImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValviLiaImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final LayoutInflater parentInflater = inflater;
    // bind then requires this layout to contain the three ids looked up below.
    final View root = parentInflater.inflate(R.layout.dialog_ec_connect_image_pager, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return DialogValviLiaImagePagerBinding.bind(root);
  }

  @NonNull
  public static DialogValviLiaImagePagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing close view stops the lookups at once and the error names close. When close
      // exists but image_pager does not, the message names image_pager instead.
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image_pager;
      YLLockableViewPager imagePager = (YLLockableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The pager and indicator types come from the casts above, so a view of another class with
      // the same id throws ClassCastException before this point.
      return new DialogValviLiaImagePagerBinding((FrameLayout) rootView, close, imagePager,
          indicator);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
