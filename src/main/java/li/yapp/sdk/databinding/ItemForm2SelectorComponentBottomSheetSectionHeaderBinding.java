/*
 * Binds the section header row of the bottom-sheet selector to its data. It exposes the divider
 * view and the header's name view and holds three bindable values: the divider flag, the
 * appearance and the header text. A subclass implements the setters, which store into the
 * protected fields, and the getters return those fields. The static factories inflate this header
 * layout or bind an existing view, and the overloads without a component use the default one.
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
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;

public abstract class ItemForm2SelectorComponentBottomSheetSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final TextView name;

  /**
   * Set by the subclass setters and may be null; it is read back by the getters and by the binding
   * pass.
   */
  protected Boolean mShowDivider;

  protected BottomSheetAppearance mAppearance;

  protected String mText;

  /**
   * Receives the two child views after the caller has mapped them from the inflated layout.
   */
  public ItemForm2SelectorComponentBottomSheetSectionHeaderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View border, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.name = name;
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

  /**
   * Sets the header's visible text; a null value clears the name view when the next binding pass
   * runs.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the default component is passed on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater creates the header without a parent,
    // so its layout params are resolved later when it is added.
    return ViewDataBinding.<ItemForm2SelectorComponentBottomSheetSectionHeaderBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_bottom_sheet_section_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForm2SelectorComponentBottomSheetSectionHeaderBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_bottom_sheet_section_header, root, attachToRoot, component);
  }

  /**
   * The view must be the root of the section header layout.
   */
  public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id and casts it to the header type.
    return (ItemForm2SelectorComponentBottomSheetSectionHeaderBinding)bind(component, view, R.layout.item_form2_selector_component_bottom_sheet_section_header);
  }
}
