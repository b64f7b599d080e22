/*
 * Gives typed access to the review dialog's eleven views and to four bindable values: star count,
 * loading flag, sent flag and view model. The setters are abstract, and
 * FragmentYappliReviewDialogBindingImpl turns each one into a scheduled view update. Every inflate
 * and bind overload ends in ViewDataBinding with the fragment_yappli_review_dialog layout. Each
 * getter returns whatever the last setter stored.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

public abstract class FragmentYappliReviewDialogBinding extends ViewDataBinding {

  public final ImageView appIcon;

  public final MaterialButton closeButton;

  public final TextView descriptionText;

  public final ProgressBar progress;

  public final RatingBar ratingBar;

  public final MaterialButton reviewCancelButton;

  public final MaterialButton reviewSendButton;

  public final ImageView thanksAppIcon;

  public final TextView thanksDescriptionText;

  public final TextView thanksText;

  public final TextView titleText;

  /**
   * Being a primitive, this reads 0 until setStarCount runs, and a count of 0 keeps the send
   * button disabled in the Impl.
   */
  @Bindable
  protected int mStarCount;

  /**
   * Boxed and possibly null; the Impl unboxes it with safeUnbox, so null behaves as false.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsSent;

  @Bindable
  protected YappliReviewDialogViewModel mViewModel;

  /**
   * The Impl passes 0 for _localFieldCount, which matches its onFieldChange that never reports a
   * change.
   */
  public FragmentYappliReviewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appIcon, MaterialButton closeButton, TextView descriptionText,
      ProgressBar progress, RatingBar ratingBar, MaterialButton reviewCancelButton,
      MaterialButton reviewSendButton, ImageView thanksAppIcon, TextView thanksDescriptionText,
      TextView thanksText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.progress = progress;
    this.ratingBar = ratingBar;
    this.reviewCancelButton = reviewCancelButton;
    this.reviewSendButton = reviewSendButton;
    this.thanksAppIcon = thanksAppIcon;
    this.thanksDescriptionText = thanksDescriptionText;
    this.thanksText = thanksText;
    this.titleText = titleText;
  }

  /**
   * Implementations store the value and only schedule a rebind, so views change on a later binding
   * pass, not during this call.
   */
  public abstract void setStarCount(int starCount);

  public int getStarCount() {
    return mStarCount;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsSent(@Nullable Boolean isSent);

  @Nullable
  public Boolean getIsSent() {
    return mIsSent;
  }

  public abstract void setViewModel(@Nullable YappliReviewDialogViewModel viewModel);

  @Nullable
  public YappliReviewDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the three-argument overload with no parent and no attachment, using the default
   * binding component.
   */
  @NonNull
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, and the returned binding still
    // wraps the layout itself.
    return ((FragmentYappliReviewDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_yappli_review_dialog, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view somewhere itself.
    return ((FragmentYappliReviewDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_yappli_review_dialog, null, false, component));
  }

  /**
   * Wraps a view already inflated from fragment_yappli_review_dialog; the cast assumes the view
   * really came from that layout.
   */
  public static FragmentYappliReviewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYappliReviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYappliReviewDialogBinding)ViewDataBinding.bind(component, view, R.layout.fragment_yappli_review_dialog);
  }
}
