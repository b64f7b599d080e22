/*
 * Binds the bottom-sheet selector row layout to its data. It exposes the row's four child views
 * and holds four bindable values: the selection flag, the item, the divider flag and the
 * appearance. Setting those values is left to a subclass, which must store each one in its
 * protected field and schedule a rebind. The static factories inflate the fixed layout resource or
 * wrap a view that already exists. The overloads without a component pass the default data binding
 * component, so every path ends in inflateInternal or bind with the same layout id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;

public abstract class ItemForm2SelectorComponentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  /**
   * Holds the last value passed to the subclass setter, and may be null; the getters return it as
   * is, even before the views have been updated.
   */
  protected Boolean mIsSelected;

  protected SelectComponentInfo.Item mItem;

  protected Boolean mShowDivider;

  protected BottomSheetAppearance mAppearance;

  /**
   * Takes child views that the caller has already found in the inflated layout; the local field
   * count tells ViewDataBinding how many observable fields to track.
   */
  public ItemForm2SelectorComponentBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, ImageView check, TextView description, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.check = check;
    this.description = description;
    this.name = name;
  }

  /**
   * The implementation must keep the value in mIsSelected and request a rebind, because
   * getIsSelected reads only that field.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setItem(@Nullable SelectComponentInfo.Item item);

  @Nullable
  public SelectComponentInfo.Item getItem() {
    return mItem;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setAppearance(@Nullable BottomSheetAppearance appearance);

  @Nullable
  public BottomSheetAppearance getAppearance() {
    return mAppearance;
  }

  @NonNull
  public static ItemForm2SelectorComponentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; a null root with attachToRoot false inflates the row
    // without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForm2SelectorComponentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2SelectorComponentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths name this one layout resource, so the binding type and the layout cannot
    // drift apart.
    return ViewDataBinding.<ItemForm2SelectorComponentBottomSheetBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemForm2SelectorComponentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2SelectorComponentBottomSheetBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of this row layout; the default component is passed on.
   */
  public static ItemForm2SelectorComponentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForm2SelectorComponentBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding finds or creates the binding for this layout id, and the cast relies on the
    // view having come from this layout.
    return (ItemForm2SelectorComponentBottomSheetBinding)bind(component, view, R.layout.item_form2_selector_component_bottom_sheet);
  }
}
