/*
 * Declares the binding for the cell_product_detail_toolbar layout. It holds the toolbar icon
 * button and label and the bindable YLProductDetailToolbarCell; a subclass implements setCell and
 * applies the values. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one. Those overloads pass
 * R.layout.cell_product_detail_toolbar to ViewDataBinding. A caller obtains the binding first,
 * then sets the cell.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell;

public abstract class CellProductDetailToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton toolbarIcon;

  @NonNull
  public final TextView toolbarLabel;

  /**
   * Current toolbar cell, returned by getCell. It is written through the subclass's setCell, which
   * also marks the binding dirty.
   */
  @Bindable
  protected YLProductDetailToolbarCell mCell;

  /**
   * Receives the icon and label already found in the inflated layout. _localFieldCount is passed
   * through as the observed field count.
   */
  public CellProductDetailToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton toolbarIcon, TextView toolbarLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarIcon = toolbarIcon;
    this.toolbarLabel = toolbarLabel;
  }

  /**
   * Implementations must store the cell and schedule a rebind; getCell only returns what was
   * stored.
   */
  public abstract void setCell(
      @Nullable YLProductDetailToolbarCell cell);

  @Nullable
  public YLProductDetailToolbarCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the returned root view.
    return ViewDataBinding.<CellProductDetailToolbarBinding>inflateInternal(inflater, R.layout.cell_product_detail_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellProductDetailToolbarBinding>inflateInternal(inflater, R.layout.cell_product_detail_toolbar, null, false, component);
  }

  public static CellProductDetailToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProductDetailToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated cell_product_detail_toolbar, as this
    // layout id selects the binding class.
    return (CellProductDetailToolbarBinding)bind(component, view, R.layout.cell_product_detail_toolbar);
  }
}
