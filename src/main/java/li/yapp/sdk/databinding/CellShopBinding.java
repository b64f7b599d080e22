/*
 * Declares the abstract data binding for the cell_shop layout: ten typed view fields and one bound
 * variable, a YLShopListCell held in mCell. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.cell_shop and cast the
 * result to this type. Assigning the cell, and the rebinding it triggers, is left to the concrete
 * subclass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell;

public abstract class CellShopBinding extends ViewDataBinding {

  @NonNull
  public final TextView distance;

  @NonNull
  public final FrameLayout distanceContainer;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final FrameLayout favoriteContainer;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rightInfoContainer;

  @NonNull
  public final LinearLayout tagContainer;

  /**
   * Cell currently shown, null until setCell runs; CellShopBindingImpl reads it both when binding
   * and when handling a click.
   */
  protected YLShopListCell mCell;

  /**
   * The _localFieldCount handed to ViewDataBinding is the number of observable slots the subclass
   * may register; CellShopBindingImpl passes 5, one per design-config color.
   */
  public CellShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, FrameLayout distanceContainer, FrameLayout divider, ImageView favorite,
      FrameLayout favoriteContainer, TextView info, LinearLayout infoContainer, TextView name,
      LinearLayout rightInfoContainer, LinearLayout tagContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.distanceContainer = distanceContainer;
    this.divider = divider;
    this.favorite = favorite;
    this.favoriteContainer = favoriteContainer;
    this.info = info;
    this.infoContainer = infoContainer;
    this.name = name;
    this.rightInfoContainer = rightInfoContainer;
    this.tagContainer = tagContainer;
  }

  public abstract void setCell(@Nullable YLShopListCell cell);

  @Nullable
  public YLShopListCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered with the data binding utilities.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload does the inflating; with attachToRoot true the new layout is added to root, and
   * with a null bindingComponent no component is used.
   */
  @Nullable
  @Deprecated
  public static CellShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CellShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_shop, root, attachToRoot, bindingComponent);
  }

  @Nullable
  @Deprecated
  public static CellShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CellShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_shop, null, false, bindingComponent);
  }

  @NonNull
  public static CellShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static CellShopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CellShopBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_shop);
  }
}
