/*
 * Abstract data-binding base for cell_shop_section that exposes the section container and text
 * view and keeps the bound YLShopSectionCell in mCell. setCell is left to a subclass, and getCell
 * returns whatever was last stored. The plain inflate and bind overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones, which call ViewDataBinding's internal
 * inflate or bind with the cell_shop_section layout id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell;

public abstract class CellShopSectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout sectionContainer;

  @NonNull
  public final TextView sectionText;

  /**
   * Marked bindable so that changes can be announced through notifyPropertyChanged; it stays null
   * until a cell is set.
   */
  @Bindable
  protected YLShopSectionCell mCell;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may register
   * listeners for.
   */
  public CellShopSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout sectionContainer, TextView sectionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionContainer = sectionContainer;
    this.sectionText = sectionText;
  }

  public abstract void setCell(@Nullable YLShopSectionCell cell);

  @Nullable
  public YLShopSectionCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellShopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellShopSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellShopSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellShopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellShopSectionBinding>inflateInternal(inflater, R.layout.cell_shop_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellShopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellShopSectionBinding>inflateInternal(inflater, R.layout.cell_shop_section, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellShopSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to have been inflated from
    // cell_shop_section.
    return (CellShopSectionBinding)bind(component, view, R.layout.cell_shop_section);
  }
}
