/*
 * Binds the dialog_image_pager layout: a FrameLayout root holding a close button in its own
 * container, a YLLockableViewPager, and an indicator made of a CardView, a LinearLayout, two
 * ImageViews and a TextView. The inflate overloads build the root detached, attach it on request
 * and pass it to bind. bind resolves all eight children in a fixed order, casting each to its
 * field type, and throws on the first missing one. The finished binding only holds these final
 * references and does no work of its own.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.features.valvilia.presentation.view.customview.YLLockableViewPager;

public final class DialogImagePagerBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared with the YLAnimationImageButton type, so the view with id close must be of that class
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final YLAnimationImageButton close;

  @NonNull
  public final FrameLayout closeContainer;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final CardView indicatorContainer;

  @NonNull
  public final ImageView indicatorLeft;

  @NonNull
  public final ImageView indicatorRight;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final YLLockableViewPager photoPager;

  public DialogImagePagerBinding(@NonNull final FrameLayout rootView,
      @NonNull final YLAnimationImageButton close, @NonNull final FrameLayout closeContainer,
      @NonNull final LinearLayout indicator, @NonNull final CardView indicatorContainer,
      @NonNull final ImageView indicatorLeft, @NonNull final ImageView indicatorRight,
      @NonNull final TextView indicatorText, @NonNull final YLLockableViewPager photoPager) {
    this.rootView = rootView;
    this.close = close;
    this.closeContainer = closeContainer;
    this.indicator = indicator;
    this.indicatorContainer = indicatorContainer;
    this.indicatorLeft = indicatorLeft;
    this.indicatorRight = indicatorRight;
    this.indicatorText = indicatorText;
    this.photoPager = photoPager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final LayoutInflater parentInflater = inflater;
    // The root is inflated with attachToParent false whatever the caller asks. The parent's layout
    // params still apply, and adding the view is done once, by the step below.
    final View root = parentInflater.inflate(R.layout.dialog_image_pager, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return DialogImagePagerBinding.bind(root);
  }

  @NonNull
  public static DialogImagePagerBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, and breaking out of the labeled block
    // keeps that value. For example, if close through indicator_container exist but indicator_left
    // is missing, the message names indicator_left.
    int id;
    missingId: {
      id = R.id.close;
      YLAnimationImageButton close = (YLAnimationImageButton) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_container;
      FrameLayout closeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      CardView indicatorContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.indicator_left;
      ImageView indicatorLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorLeft == null) {
        break missingId;
      }

      id = R.id.indicator_right;
      ImageView indicatorRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorRight == null) {
        break missingId;
      }

      id = R.id.indicator_text;
      TextView indicatorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      id = R.id.photo_pager;
      YLLockableViewPager photoPager = (YLLockableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (photoPager == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view; the constructor argument order matches
      // the lookup order.
      return new DialogImagePagerBinding((FrameLayout) rootView, close, closeContainer, indicator,
          indicatorContainer, indicatorLeft, indicatorRight, indicatorText, photoPager);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
