/*
 * Declares the six view fields and the bindable view model for this layout, leaving setViewModel
 * to a subclass. Every public inflate and bind overload supplies DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload calls ViewDataBinding's internal
 * inflate or bind with the content_valvilia_detail_image layout id. getViewModel returns only what
 * was last stored in mViewModel, which is null before any set.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

import me.relex.circleindicator.CircleIndicator;

/**
 * Data-binding base for content_valvilia_detail_image: a favorite switch, an image pager with
 * indicator, arrows and a comment, all driven by the view model.
 */
public abstract class ContentValviliaDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final YLLottieSwitchView favorite;

  @NonNull
  public final TextView imageComment;

  @NonNull
  public final CircleIndicator imageIndicator;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Annotated as bindable so that a setter can announce changes through notifyPropertyChanged; it
   * holds null until a model is set.
   */
  @Bindable
  protected YLValviLiaDetailViewModel mViewModel;

  /**
   * _localFieldCount is handed to the base class unchanged and bounds how many observable fields
   * it tracks; the six views are stored as given.
   */
  public ContentValviliaDetailImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YLLottieSwitchView favorite, TextView imageComment,
      CircleIndicator imageIndicator, ViewPager imagePager, ImageView leftArrow,
      ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorite = favorite;
    this.imageComment = imageComment;
    this.imageIndicator = imageIndicator;
    this.imagePager = imagePager;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
  }

  public abstract void setViewModel(@Nullable YLValviLiaDetailViewModel viewModel);

  @Nullable
  public YLValviLiaDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentValviliaDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attach flag is passed through, so the base inflate attaches the root itself instead of
    // adding it manually afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentValviliaDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the default component instead of inflating a new one.
   */
  @NonNull
  public static ContentValviliaDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentValviliaDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal creates; the type argument only fixes
    // the return type.
    return ViewDataBinding.<ContentValviliaDetailImageBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentValviliaDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns an unattached root that the caller must place.
    return ViewDataBinding.<ContentValviliaDetailImageBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_image, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ContentValviliaDetailImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails unless the view comes from content_valvilia_detail_image.
    return (ContentValviliaDetailImageBinding)bind(component, view, R.layout.content_valvilia_detail_image);
  }
}
