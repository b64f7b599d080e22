/*
 * Declares the data-binding holder for fragment_coupon_detail, which exposes 41 views as public
 * final fields, from the barcode and coupon image through the confirmation panel, expiry labels,
 * countdown and use buttons, together with a bindable YLCouponDetailViewModel. Instances come from
 * the static inflate and bind methods, which delegate to ViewDataBinding with the
 * fragment_coupon_detail layout id and cast the result back to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. A concrete subclass implements setViewModel and decides how the model reaches these
 * views; this class only stores it and returns it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

/**
 * Data binding class for the fragment_coupon_detail layout
 */
public abstract class FragmentCouponDetailBinding extends ViewDataBinding {
  /**
   * Barcode image
   */
  @NonNull
  public final ImageView barcode;

  /**
   * Code container
   */
  @NonNull
  public final ComposeView codeContainer;

  /**
   * Code image divider
   */
  @NonNull
  public final FrameLayout codeImageDivider;

  /**
   * Composable container
   */
  @NonNull
  public final ComposeView composableContainer;

  /**
   * Use confirmation container
   */
  @NonNull
  public final FrameLayout confirmationContainer;

  /**
   * Confirmation contents
   */
  @NonNull
  public final LinearLayout confirmationContents;

  /**
   * Use confirmation description label
   */
  @NonNull
  public final TextView confirmationDescription;

  /**
   * Not use confirmation button
   */
  @NonNull
  public final ComposeView confirmationNotUse;

  /**
   * Use confirmation notice label
   */
  @NonNull
  public final TextView confirmationNotice;

  /**
   * Use confirmation title label
   */
  @NonNull
  public final TextView confirmationTitle;

  /**
   * Confirmation title container
   */
  @NonNull
  public final FrameLayout confirmationTitleContainer;

  /**
   * Use confirmation button
   */
  @NonNull
  public final CardView confirmationUse;

  /**
   * Use confirmation button text
   */
  @NonNull
  public final TextView confirmationUseButtonText;

  /**
   * Container
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Countdown container
   */
  @NonNull
  public final CardView countdownContainer;

  /**
   * Coupon container
   */
  @NonNull
  public final RelativeLayout couponContainer;

  /**
   * Expiration container
   */
  @NonNull
  public final RelativeLayout expirationContainer;

  /**
   * Expiration date
   */
  @NonNull
  public final TextView expirationDate;

  /**
   * Expiration date label
   */
  @NonNull
  public final TextView expirationDateLabel;

  /**
   * Expiration used date
   */
  @NonNull
  public final TextView expirationUsedDate;

  /**
   * Expiration date used label
   */
  @NonNull
  public final TextView expirationUsedLabel;

  /**
   * Favorite icon
   */
  @NonNull
  public final YLLottieSwitchView favorite;

  /**
   * Favorite container
   */
  @NonNull
  public final FrameLayout favoriteContainer;

  /**
   * Coupon image
   */
  @NonNull
  public final ImageView image;

  /**
   * Image container
   */
  @NonNull
  public final FrameLayout imageContainer;

  /**
   * Coupon image title label
   */
  @NonNull
  public final TextView imageTitle;

  /**
   * Coupon image title background
   */
  @NonNull
  public final ImageView imageTitleBackground;

  /**
   * Coupon image title container
   */
  @NonNull
  public final ConstraintLayout imageTitleContainer;

  /**
   * Coupon image title text
   */
  @NonNull
  public final LinearLayout imageTitleText;

  /**
   * Coupon information
   */
  @NonNull
  public final RecyclerView information;

  /**
   * Rest time container
   */
  @NonNull
  public final LinearLayout restContainer;

  /**
   * Rest time label
   */
  @NonNull
  public final TextView restLabel;

  /**
   * Rest time
   */
  @NonNull
  public final TextView restTime;

  /**
   * Scroll view
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * Start date wait time text
   */
  @NonNull
  public final TextView startDateWaitText;

  /**
   * Coupon title label
   */
  @NonNull
  public final TextView title;

  /**
   * Use button
   */
  @NonNull
  public final CardView useButton;

  /**
   * use button text
   */
  @NonNull
  public final TextView useButtonText;

  /**
   * Use button container
   */
  @NonNull
  public final CardView useContainer;

  /**
   * Use coupon button text
   */
  @NonNull
  public final TextView useCouponButtonText;

  /**
   * Web Link Buttons container
   */
  @NonNull
  public final ComposeView webLinkButtonsContainer;

  @Bindable
  protected YLCouponDetailViewModel mViewModel;

  /**
   * Receives the 41 views in a fixed order that the caller must match, because many share a type
   * (TextView, FrameLayout, CardView, ComposeView) and a swap would still compile while pointing a
   * field at the wrong view.
   */
  public FragmentCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcode, ComposeView codeContainer, FrameLayout codeImageDivider,
      ComposeView composableContainer, FrameLayout confirmationContainer,
      LinearLayout confirmationContents, TextView confirmationDescription,
      ComposeView confirmationNotUse, TextView confirmationNotice, TextView confirmationTitle,
      FrameLayout confirmationTitleContainer, CardView confirmationUse,
      TextView confirmationUseButtonText, RelativeLayout container, CardView countdownContainer,
      RelativeLayout couponContainer, RelativeLayout expirationContainer, TextView expirationDate,
      TextView expirationDateLabel, TextView expirationUsedDate, TextView expirationUsedLabel,
      YLLottieSwitchView favorite, FrameLayout favoriteContainer, ImageView image,
      FrameLayout imageContainer, TextView imageTitle, ImageView imageTitleBackground,
      ConstraintLayout imageTitleContainer, LinearLayout imageTitleText,
      RecyclerView information, LinearLayout restContainer, TextView restLabel, TextView restTime,
      ScrollView scroll, TextView startDateWaitText, TextView title, CardView useButton,
      TextView useButtonText, CardView useContainer, TextView useCouponButtonText,
      ComposeView webLinkButtonsContainer) {
    // The base class receives the component, the root view and the number of observable fields to
    // track before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.codeContainer = codeContainer;
    this.codeImageDivider = codeImageDivider;
    this.composableContainer = composableContainer;
    this.confirmationContainer = confirmationContainer;
    this.confirmationContents = confirmationContents;
    this.confirmationDescription = confirmationDescription;
    this.confirmationNotUse = confirmationNotUse;
    this.confirmationNotice = confirmationNotice;
    this.confirmationTitle = confirmationTitle;
    this.confirmationTitleContainer = confirmationTitleContainer;
    this.confirmationUse = confirmationUse;
    this.confirmationUseButtonText = confirmationUseButtonText;
    this.container = container;
    this.countdownContainer = countdownContainer;
    this.couponContainer = couponContainer;
    this.expirationContainer = expirationContainer;
    this.expirationDate = expirationDate;
    this.expirationDateLabel = expirationDateLabel;
    this.expirationUsedDate = expirationUsedDate;
    this.expirationUsedLabel = expirationUsedLabel;
    this.favorite = favorite;
    this.favoriteContainer = favoriteContainer;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageTitle = imageTitle;
    this.imageTitleBackground = imageTitleBackground;
    this.imageTitleContainer = imageTitleContainer;
    this.imageTitleText = imageTitleText;
    this.information = information;
    this.restContainer = restContainer;
    this.restLabel = restLabel;
    this.restTime = restTime;
    this.scroll = scroll;
    this.startDateWaitText = startDateWaitText;
    this.title = title;
    this.useButton = useButton;
    this.useButtonText = useButtonText;
    this.useContainer = useContainer;
    this.useCouponButtonText = useCouponButtonText;
    this.webLinkButtonsContainer = webLinkButtonsContainer;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the views reflect
   * it; null is accepted.
   */
  public abstract void setViewModel(@Nullable YLCouponDetailViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  @Nullable
  public YLCouponDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot true, the inflated layout is added
    // to root, so root should then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponDetailBinding bind(@NonNull View view) {
    // Binds a view that already exists; it must be the root of a fragment_coupon_detail hierarchy,
    // or the cast in the delegate fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_coupon_detail and creates the binding for it; the
    // generic type parameter only fixes the return type.
    return ViewDataBinding.<FragmentCouponDetailBinding>inflateInternal(inflater, R.layout.fragment_coupon_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attachment.
    return ViewDataBinding.<FragmentCouponDetailBinding>inflateInternal(inflater, R.layout.fragment_coupon_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for this layout id, and the cast narrows it
    // to this type.
    return (FragmentCouponDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_coupon_detail);
  }
}
