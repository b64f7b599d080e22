/*
 * Declares the binding surface of the product-detail toolbar layout: a custom toolbar container,
 * an action button, an info button and a slot for a YLProductDetailViewModel. This abstract type
 * only exposes the views and the static factories, while a subclass supplies setViewModel. Every
 * inflate and bind overload ends in a ViewDataBinding call for R.layout.toolbar_product_detail.
 * The non-deprecated ones pass a null binding component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;

public abstract class ToolbarProductDetailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final ImageButton toolbarActionButton;

  @NonNull
  public final ImageButton toolbarInfoButton;

  /**
   * Read by getViewModel here; it is assigned by the subclass's setViewModel, so it stays null
   * until a view model is set.
   */
  protected YLProductDetailViewModel mViewModel;

  /**
   * The three views are handed in already located, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public ToolbarProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout customToolbar, ImageButton toolbarActionButton, ImageButton toolbarInfoButton) {
    super( _bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.toolbarActionButton = toolbarActionButton;
    this.toolbarInfoButton = toolbarInfoButton;
  }

  public abstract void setViewModel(@Nullable YLProductDetailViewModel viewModel);

  @Nullable
  public YLProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates against root, honouring attachToRoot, by delegating to the four-argument form with no
   * component.
   */
  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touching the mapper makes sure DataBindingUtil is initialized.

    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding class registered for this layout.
    return (ToolbarProductDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_product_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Touching the mapper makes sure DataBindingUtil is initialized.

    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ToolbarProductDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_product_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, with no binding component.
   */
  public static ToolbarProductDetailBinding bind(@NonNull View view) {
    // Touching the mapper makes sure DataBindingUtil is initialized.

    return bind(view, null);
  }

  @Deprecated
  public static ToolbarProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarProductDetailBinding)ViewDataBinding.bind(component, view, R.layout.toolbar_product_detail);
  }
}
