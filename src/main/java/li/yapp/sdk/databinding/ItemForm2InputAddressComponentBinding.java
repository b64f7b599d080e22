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
 * Base binding for the address component of a form page: the row that holds the zip code, prefecture and city fields; further address lines are added to the root.
 */
public abstract class ItemForm2InputAddressComponentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout standardField;

  @Bindable
  protected li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo.Appearance mAppearance;

  public ItemForm2InputAddressComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout standardField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.standardField = standardField;
  }

  public abstract void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo.Appearance appearance);

  @Nullable
  public li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo.Appearance getAppearance() {
    return mAppearance;
  }

  @NonNull
  public static ItemForm2InputAddressComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForm2InputAddressComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForm2InputAddressComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2InputAddressComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2InputAddressComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_address_component, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemForm2InputAddressComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForm2InputAddressComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_address_component, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemForm2InputAddressComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2InputAddressComponentBinding)bind(component, view, R.layout.item_form2_input_address_component);
  }
}
