package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

/**
 * Base binding for the footer row of the form list screen: the register button, the skip button
 * and the space kept for the back button.
 */
public abstract class ItemForm2ListFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final View prevBtnSpace;

  @Bindable
  protected ListScreenAppearance mAppearance;

  @Bindable
  protected Form2ViewModel mViewModel;

  public ItemForm2ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, LinearLayout footer, View prevBtnSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.footer = footer;
    this.prevBtnSpace = prevBtnSpace;
  }

  public abstract void setAppearance(@Nullable ListScreenAppearance appearance);

  @Nullable
  public ListScreenAppearance getAppearance() {
    return mAppearance;
  }

  public abstract void setViewModel(@Nullable Form2ViewModel viewModel);

  @Nullable
  public Form2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForm2ListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2ListFooterBinding>inflateInternal(inflater, R.layout.item_form2_list_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForm2ListFooterBinding>inflateInternal(inflater, R.layout.item_form2_list_footer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemForm2ListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2ListFooterBinding)bind(component, view, R.layout.item_form2_list_footer);
  }
}
