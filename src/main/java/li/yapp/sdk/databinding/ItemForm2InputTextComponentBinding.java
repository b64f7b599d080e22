/*
 * Abstract binding for the text-input form item that the subclass fills in. It holds final
 * references to the blur view, the error and info message text views and the text input layout,
 * plus the componentInfo variable that the subclass binds to them. Every static inflate and bind
 * helper resolves to the item_form2_input_text_component layout, either inflating it or attaching
 * to a view that already exists. The overloads that take no component pass DataBindingUtil's
 * default component.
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

import com.google.android.material.textfield.Form2TextInputLayout;

import eightbitlab.com.blurview.BlurView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo;

public abstract class ItemForm2InputTextComponentBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView infoMessage;

  @NonNull
  public final Form2TextInputLayout textInputLayout;

  /**
   * This field is written only through the abstract setComponentInfo, whose subclass version marks
   * it dirty and schedules a rebind.
   */
  @Bindable
  protected InputTextComponentInfo mComponentInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The four views are
   * stored exactly as the subclass passes them.
   */
  public ItemForm2InputTextComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurView, TextView errorMessage, TextView infoMessage,
      Form2TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.errorMessage = errorMessage;
    this.infoMessage = infoMessage;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setComponentInfo(@Nullable InputTextComponentInfo componentInfo);

  @Nullable
  public InputTextComponentInfo getComponentInfo() {
    // Returns the last value that was set, or null if none has been set yet.
    return mComponentInfo;
  }

  @NonNull
  public static ItemForm2InputTextComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForm2InputTextComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForm2InputTextComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2InputTextComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding as this type.
    return ViewDataBinding.<ItemForm2InputTextComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_text_component, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemForm2InputTextComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent and is not attached anywhere.
    return ViewDataBinding.<ItemForm2InputTextComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_text_component, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemForm2InputTextComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated from this layout, and casts the returned
    // ViewDataBinding to this type.
    return (ItemForm2InputTextComponentBinding)bind(component, view, R.layout.item_form2_input_text_component);
  }
}
