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
 * Base binding for a drill-down row of the product search screen: its title, the selected value and an arrow.
 */
public abstract class ItemValviLiaSearchDrillDownBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView value;

  @NonNull
  public final android.widget.ImageView arrow;

  @Bindable
  protected li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem mItem;

  public ItemValviLiaSearchDrillDownBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout itemContainer, android.widget.TextView title, android.widget.TextView value, android.widget.ImageView arrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.title = title;
    this.value = value;
    this.arrow = arrow;
  }

  public abstract void setItem(@Nullable li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem item);

  @Nullable
  public li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemValviLiaSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemValviLiaSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemValviLiaSearchDrillDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaSearchDrillDownBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_drill_down, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaSearchDrillDownBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_drill_down, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchDrillDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemValviLiaSearchDrillDownBinding)bind(component, view, R.layout.item_ec_connect_search_drill_down);
  }
}
