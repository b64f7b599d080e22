package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;

/**
 * Base binding for one date field of the date input item (year, month and day edits with labels,
 * a floating label, error and info messages and the container for further fields).
 */
public abstract class ItemForm2InputDateComponentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final EditText editDay;

  @NonNull
  public final EditText editMonth;

  @NonNull
  public final EditText editYear;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FloatingLabelLayout floatingLabelLayout;

  @NonNull
  public final TextView infoMessage;

  @NonNull
  public final TextView labelDay;

  @NonNull
  public final TextView labelMonth;

  @NonNull
  public final TextView labelYear;

  @NonNull
  public final LinearLayout subComponents;

  @Bindable
  protected InputDateComponentInfo.Appearance mAppearance;

  @Bindable
  protected InputDateComponentInfo.Field mFieldInfo;

  @Bindable
  protected boolean mShowDay;

  @Bindable
  protected boolean mShowMonth;

  @Bindable
  protected boolean mShowYear;

  public ItemForm2InputDateComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout editContainer, EditText editDay, EditText editMonth,
      EditText editYear, TextView errorMessage, FloatingLabelLayout floatingLabelLayout,
      TextView infoMessage, TextView labelDay, TextView labelMonth, TextView labelYear,
      LinearLayout subComponents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContainer = editContainer;
    this.editDay = editDay;
    this.editMonth = editMonth;
    this.editYear = editYear;
    this.errorMessage = errorMessage;
    this.floatingLabelLayout = floatingLabelLayout;
    this.infoMessage = infoMessage;
    this.labelDay = labelDay;
    this.labelMonth = labelMonth;
    this.labelYear = labelYear;
    this.subComponents = subComponents;
  }

  public abstract void setAppearance(@Nullable InputDateComponentInfo.Appearance appearance);

  @Nullable
  public InputDateComponentInfo.Appearance getAppearance() {
    return mAppearance;
  }

  public abstract void setFieldInfo(@Nullable InputDateComponentInfo.Field fieldInfo);

  @Nullable
  public InputDateComponentInfo.Field getFieldInfo() {
    return mFieldInfo;
  }

  public abstract void setShowDay(boolean showDay);

  public boolean getShowDay() {
    return mShowDay;
  }

  public abstract void setShowMonth(boolean showMonth);

  public boolean getShowMonth() {
    return mShowMonth;
  }

  public abstract void setShowYear(boolean showYear);

  public boolean getShowYear() {
    return mShowYear;
  }

  @NonNull
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate with a binding component instead.
   */
  @NonNull
  @Deprecated
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2InputDateComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_date_component, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate with a binding component instead.
   */
  @NonNull
  @Deprecated
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForm2InputDateComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_date_component, null, false, component);
  }

  public static ItemForm2InputDateComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind with a binding component instead.
   */
  @Deprecated
  public static ItemForm2InputDateComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemForm2InputDateComponentBinding)bind(component, view, R.layout.item_form2_input_date_component);
  }
}
