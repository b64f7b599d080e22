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
 * Base binding for the image component of a form page: one ImageView, set from componentInfo.
 */
public abstract class ItemForm2ImageComponentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @Bindable
  protected li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo mComponentInfo;

  public ItemForm2ImageComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setComponentInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo componentInfo);

  @Nullable
  public li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo getComponentInfo() {
    return mComponentInfo;
  }

  @NonNull
  public static ItemForm2ImageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForm2ImageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForm2ImageComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2ImageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2ImageComponentBinding>inflateInternal(inflater, R.layout.item_form2_image_component, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemForm2ImageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForm2ImageComponentBinding>inflateInternal(inflater, R.layout.item_form2_image_component, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemForm2ImageComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2ImageComponentBinding)bind(component, view, R.layout.item_form2_image_component);
  }
}
