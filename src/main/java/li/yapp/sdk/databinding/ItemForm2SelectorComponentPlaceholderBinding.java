/*
 * Binds the selector's placeholder row, a single text view, to a SelectComponentInfo value. The
 * setter is left to a subclass, which must store into mComponentInfo, and the getter returns that
 * field. The static factories inflate the placeholder layout or bind an existing view, and the
 * overloads without a component delegate to the ones that take one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;

public abstract class ItemForm2SelectorComponentPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final TextView placeholderText;

  /**
   * The last value passed to the subclass setter, possibly null; it is the only input this row
   * binds.
   */
  protected SelectComponentInfo mComponentInfo;

  public ItemForm2SelectorComponentPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView placeholderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderText = placeholderText;
  }

  /**
   * The implementation must store the value and request a rebind; the view only changes on the
   * next binding pass.
   */
  public abstract void setComponentInfo(@Nullable SelectComponentInfo componentInfo);

  @Nullable
  public SelectComponentInfo getComponentInfo() {
    return mComponentInfo;
  }

  @NonNull
  public static ItemForm2SelectorComponentPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForm2SelectorComponentPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2SelectorComponentPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root null and attachToRoot false, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ItemForm2SelectorComponentPlaceholderBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_placeholder, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemForm2SelectorComponentPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForm2SelectorComponentPlaceholderBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_placeholder, root, attachToRoot, component);
  }

  /**
   * The view must be the root of the placeholder layout.
   */
  public static ItemForm2SelectorComponentPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForm2SelectorComponentPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id and casts it to the placeholder type.
    return (ItemForm2SelectorComponentPlaceholderBinding)bind(component, view, R.layout.item_form2_selector_component_placeholder);
  }
}
