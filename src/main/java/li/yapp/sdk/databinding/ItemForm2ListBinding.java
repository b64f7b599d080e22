/*
 * Abstract binding for a form list row built from item_form2_list. It holds final references to
 * the edit button, the error and value texts, the label views and their container, the name, a
 * spacer and the sub-component container. It also carries four bindable variables, which a
 * subclass applies to those views: appearance, component info, the sub-component flag and a click
 * listener. Each variable has a getter here and an abstract setter that the subclass implements.
 * The static inflate and bind helpers inflate this layout or attach to it, using DataBindingUtil's
 * default component when none is given.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo;

public abstract class ItemForm2ListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView inputValue;

  @NonNull
  public final TextView labelMessageForReadonly;

  @NonNull
  public final TextView labelMultipleSelection;

  @NonNull
  public final TextView labelRequired;

  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final Space space;

  @NonNull
  public final LinearLayout subComponents;

  /**
   * Each of the four variables is written only through its abstract setter, so the subclass can
   * mark it dirty and rebind.
   */
  @Bindable
  protected ListScreenAppearance mAppearance;

  @Bindable
  protected InputComponentInfo mComponentInfo;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mIsSubComponent;

  /**
   * The listener is only held here; the subclass decides which views receive it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views are stored in the order the subclass passes them. _localFieldCount is the number of
   * observable fields that subclass watches.
   */
  public ItemForm2ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEdit, TextView errorMessage, TextView inputValue,
      TextView labelMessageForReadonly, TextView labelMultipleSelection, TextView labelRequired,
      LinearLayout labelsContainer, TextView name, Space space, LinearLayout subComponents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.errorMessage = errorMessage;
    this.inputValue = inputValue;
    this.labelMessageForReadonly = labelMessageForReadonly;
    this.labelMultipleSelection = labelMultipleSelection;
    this.labelRequired = labelRequired;
    this.labelsContainer = labelsContainer;
    this.name = name;
    this.space = space;
    this.subComponents = subComponents;
  }

  public abstract void setAppearance(@Nullable ListScreenAppearance appearance);

  @Nullable
  public ListScreenAppearance getAppearance() {
    return mAppearance;
  }

  public abstract void setComponentInfo(@Nullable InputComponentInfo componentInfo);

  @Nullable
  public InputComponentInfo getComponentInfo() {
    return mComponentInfo;
  }

  public abstract void setIsSubComponent(@Nullable Boolean isSubComponent);

  @Nullable
  public Boolean getIsSubComponent() {
    return mIsSubComponent;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForm2ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_form2_list and returns its binding as this type.
    return ViewDataBinding.<ItemForm2ListBinding>inflateInternal(inflater, R.layout.item_form2_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is not attached.
    return ViewDataBinding.<ItemForm2ListBinding>inflateInternal(inflater, R.layout.item_form2_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemForm2ListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_form2_list, and casts the returned
    // ViewDataBinding to this type.
    return (ItemForm2ListBinding)bind(component, view, R.layout.item_form2_list);
  }
}
