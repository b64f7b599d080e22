/*
 * Abstract data binding for the fragment_shop_list layout. It exposes six final views that make up
 * a search bar and a RecyclerView list, plus a bindable YLShopListViewModel. A concrete subclass
 * supplies setViewModel. The static inflate and bind methods go through ViewDataBinding's
 * inflateInternal and bind, which select the concrete binding from the layout id. The
 * non-deprecated overloads only add a null component and delegate to the deprecated ones.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel;

public abstract class FragmentShopListBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final RelativeLayout searchBarContainer;

  @NonNull
  public final ImageView searchBarIcon;

  /**
   * Typed as the project's own YLAutoCompleteTextView, so callers can use that class's members
   * without a cast.
   */
  @NonNull
  public final YLAutoCompleteTextView searchBarText;

  @Bindable
  protected YLShopListViewModel mViewModel;

  /**
   * The component, root and local field count go to ViewDataBinding. The six view arguments are
   * stored unchanged, in field order.
   */
  public FragmentShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, RecyclerView list, CardView searchBar,
      RelativeLayout searchBarContainer, ImageView searchBarIcon,
      YLAutoCompleteTextView searchBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.list = list;
    this.searchBar = searchBar;
    this.searchBarContainer = searchBarContainer;
    this.searchBarIcon = searchBarIcon;
    this.searchBarText = searchBarText;
  }

  /**
   * The concrete binding decides how storing the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable YLShopListViewModel viewModel);

  @Nullable
  public YLShopListViewModel getViewModel() {
    // Null until a view model is set, or after it is set to null.
    return mViewModel;
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null component, which inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal picks the binding class registered for fragment_shop_list; the return type
    // is inferred as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static FragmentShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps an already inflated view to the binding for this layout id; the
    // cast assumes the view came from fragment_shop_list.
    return (FragmentShopListBinding)bind(component, view, R.layout.fragment_shop_list);
  }

  @NonNull
  public static FragmentShopListBinding bind(@NonNull View view) {
    // Binds with a null component.
    return bind(view, null);
  }
}
