/*
 * Declares the data-binding holder for fragment_coupon: a TextView for the empty message, a
 * RecyclerView list and a bindable YLCouponViewModel. The static inflate and bind methods go
 * through ViewDataBinding and return an instance of the concrete subclass for this layout, which
 * implements setViewModel. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;

/**
 * Data binding class for the fragment_coupon layout
 */
public abstract class FragmentCouponBinding extends ViewDataBinding {
  /**
   * An empty message
   */
  @NonNull
  public final TextView emptyMessage;

  /**
   * Coupon List
   */
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected YLCouponViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observable fields the binding
   * can track; the two views are stored as given.
   */
  public FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyMessage, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessage = emptyMessage;
    this.list = list;
  }

  /**
   * Subclasses must store the model, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable YLCouponViewModel viewModel);

  @Nullable
  public YLCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_coupon and builds the binding for it; the layout
    // id must match this class, or the binding returned will not be a FragmentCouponBinding.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding; the cast assumes the view was inflated from
    // fragment_coupon.
    return (FragmentCouponBinding)ViewDataBinding.bind(component, view, R.layout.fragment_coupon);
  }
}
