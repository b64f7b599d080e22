/*
 * Declares the abstract data binding for the cell_share_menu layout, with one text view and one
 * bound variable, a YLShareItem. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.cell_share_menu and cast
 * the result to this type. Assigning the item, and any rebind that follows, is left to the
 * concrete subclass, such as CellShareMenuBindingImpl in this package.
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
import li.yapp.sdk.model.YLShareItem;

public abstract class CellShareMenuBinding extends ViewDataBinding {

  @NonNull
  public final TextView shareMenuText;

  /**
   * Current share item, null until a subclass setItem stores one; getItem returns it as is.
   */
  protected YLShareItem mItem;

  public CellShareMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareMenuText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareMenuText = shareMenuText;
  }

  public abstract void setItem(@Nullable YLShareItem item);

  @Nullable
  public YLShareItem getItem() {
    return mItem;
  }

  /**
   * Passes a null binding component to the two-argument overload, so the layout is inflated with
   * no parent and is not attached.
   */
  @NonNull
  public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the data binding utilities are initialized.
    // Routes to the four-argument overload with a null binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Nullable
  @Deprecated
  public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CellShareMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_share_menu, root, attachToRoot, bindingComponent);
  }

  @Nullable
  @Deprecated
  public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CellShareMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_share_menu, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated cell_share_menu view with a null binding component, where
   * CellShopBinding passes DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  public static CellShareMenuBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static CellShareMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CellShareMenuBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_share_menu);
  }
}
