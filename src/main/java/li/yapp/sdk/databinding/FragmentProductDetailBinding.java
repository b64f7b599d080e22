/*
 * Abstract data binding for the fragment_product_detail layout. It exposes twelve final view
 * references, one of them the nested toolbar binding, plus a bindable YLProductDetailViewModel. A
 * concrete subclass supplies setViewModel. The static inflate and bind methods go through
 * ViewDataBinding's inflateInternal and bind, which select the concrete binding from the layout
 * id. The non-deprecated overloads only fill in a null component and delegate to the deprecated
 * ones.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;

public abstract class FragmentProductDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView downwardsarrow;

  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final ImageView infoBackground;

  @NonNull
  public final LinearLayout infoInner;

  @NonNull
  public final TextView infoSummary;

  @NonNull
  public final TableLayout infoTable;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ImageView modalView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding for the included toolbar layout rather than a single view, so its own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarProductDetailBinding toolbar;

  @NonNull
  public final ImageView upwardsarrow;

  @NonNull
  public final JazzyViewPager viewPager;

  @Bindable
  protected YLProductDetailViewModel mViewModel;

  /**
   * The component, root and local field count go to ViewDataBinding. Each view argument is stored
   * as given, in the same order as the fields.
   */
  public FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downwardsarrow, RelativeLayout info, ImageView infoBackground,
      LinearLayout infoInner, TextView infoSummary, TableLayout infoTable, TextView infoTitle,
      ImageView modalView, ScrollView scrollView, ToolbarProductDetailBinding toolbar,
      ImageView upwardsarrow, JazzyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downwardsarrow = downwardsarrow;
    this.info = info;
    this.infoBackground = infoBackground;
    this.infoInner = infoInner;
    this.infoSummary = infoSummary;
    this.infoTable = infoTable;
    this.infoTitle = infoTitle;
    this.modalView = modalView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.upwardsarrow = upwardsarrow;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding stores the model, flags it dirty, notifies observers and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable YLProductDetailViewModel viewModel);

  @Nullable
  public YLProductDetailViewModel getViewModel() {
    // Null until setViewModel is called, or whenever it was called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null component, which inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal picks the binding class registered for this layout id; the return type is
    // inferred as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind maps an already inflated view to the binding for this layout id; the
    // cast assumes the view was inflated from fragment_product_detail.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View view) {
    // Binds with a null component.
    return bind(view, null);
  }
}
