/*
 * Data binding class for the dialog_notification layout: it extends ViewDataBinding, exposes six
 * child views and holds a YLNotificationDialogViewModel as its bindable variable. Unlike the
 * view-only bindings, inflate and bind go through ViewDataBinding, and since this class is
 * abstract they return an instance of a concrete subclass. The non-deprecated overloads supply
 * DataBindingUtil's default component. setViewModel is abstract and left to that subclass, while
 * getViewModel reads the protected field.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel;

public abstract class DialogNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickLayer;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout viewContainer;

  /**
   * Null until a view model is stored, so getViewModel may return null.
   */
  @Bindable
  protected YLNotificationDialogViewModel mViewModel;

  public DialogNotificationBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout clickLayer, final ComposeView composeView,
      final TextView descriptionText, final ImageView imageView, final TextView titleText,
      final FrameLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLayer = clickLayer;
    this.composeView = composeView;
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.titleText = titleText;
    this.viewContainer = viewContainer;
  }

  public abstract void setViewModel(@Nullable YLNotificationDialogViewModel viewModel);

  @Nullable
  public YLNotificationDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached. component may be null, per
    // its annotation.
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, parent, attachToParent, component);
  }

  public static DialogNotificationBinding bind(@NonNull View view) {
    // Uses the default component, which is the same as calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding lookup pick the matching binding for the view, and the
    // result is cast to this type.
    return (DialogNotificationBinding) bind(component, view, R.layout.dialog_notification);
  }
}
