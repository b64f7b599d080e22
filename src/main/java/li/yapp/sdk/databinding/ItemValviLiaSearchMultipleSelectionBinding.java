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
 * Base binding for one choice of a multiple-selection list on the product search screen: its title and a check mark.
 */
public abstract class ItemValviLiaSearchMultipleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView check;

  @NonNull
  public final android.widget.LinearLayout itemContainer;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo.ListItem mInfo;

  @Bindable
  protected li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.List mAppearance;

  public ItemValviLiaSearchMultipleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView check, android.widget.LinearLayout itemContainer, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.itemContainer = itemContainer;
    this.title = title;
  }

  public abstract void setInfo(@Nullable li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo.ListItem info);

  @Nullable
  public li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo.ListItem getInfo() {
    return mInfo;
  }

  public abstract void setAppearance(@Nullable li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.List appearance);

  @Nullable
  public li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.List getAppearance() {
    return mAppearance;
  }

  @NonNull
  public static ItemValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemValviLiaSearchMultipleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_multiple_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_multiple_selection, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchMultipleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemValviLiaSearchMultipleSelectionBinding)bind(component, view, R.layout.item_ec_connect_search_multiple_selection);
  }
}
