package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Base binding for the price range row of the product search screen: the minimum and maximum price boxes with their labels.
 */
public abstract class ItemValviLiaSearchPriceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText maxPrice;

  @NonNull
  public final android.view.View maxPriceBackground;

  @NonNull
  public final android.widget.TextView maxPriceLabel;

  @NonNull
  public final android.widget.EditText minPrice;

  @NonNull
  public final android.view.View minPriceBackground;

  @NonNull
  public final android.widget.TextView minPriceLabel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout priceContainer;

  @NonNull
  public final android.widget.TextView range;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo mPriceInfo;

  @Bindable
  protected li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem mPriceItem;

  public ItemValviLiaSearchPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText maxPrice, android.view.View maxPriceBackground, android.widget.TextView maxPriceLabel, android.widget.EditText minPrice, android.view.View minPriceBackground, android.widget.TextView minPriceLabel, androidx.constraintlayout.widget.ConstraintLayout priceContainer, android.widget.TextView range, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxPrice = maxPrice;
    this.maxPriceBackground = maxPriceBackground;
    this.maxPriceLabel = maxPriceLabel;
    this.minPrice = minPrice;
    this.minPriceBackground = minPriceBackground;
    this.minPriceLabel = minPriceLabel;
    this.priceContainer = priceContainer;
    this.range = range;
    this.title = title;
  }

  public abstract void setPriceInfo(@Nullable li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo priceInfo);

  @Nullable
  public li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo getPriceInfo() {
    return mPriceInfo;
  }

  public abstract void setPriceItem(@Nullable li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem priceItem);

  @Nullable
  public li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem getPriceItem() {
    return mPriceItem;
  }

  @NonNull
  public static ItemValviLiaSearchPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemValviLiaSearchPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemValviLiaSearchPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaSearchPriceBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaSearchPriceBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_price, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemValviLiaSearchPriceBinding)bind(component, view, R.layout.item_ec_connect_search_price);
  }
}
