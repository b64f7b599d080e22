/*
 * Declares the binding for the cell_pr_history layout. It holds the border, image, label and title
 * views and the bindable YLPrSearchCell, and leaves setCell, and with it every view update, to a
 * concrete subclass. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one. Those overloads hand R.layout.cell_pr_history
 * to ViewDataBinding. Callers obtain a binding first and then call setCell.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell;

public abstract class CellPrHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final SelectableRoundedImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  /**
   * Current cell, returned by getCell. The subclass's setCell writes it and, in the same call,
   * marks the binding dirty so the views catch up.
   */
  @Bindable
  protected YLPrSearchCell mCell;

  /**
   * Receives views already found in the inflated layout. _localFieldCount goes to ViewDataBinding
   * as the number of observed local fields; the subclass passes 0.
   */
  public CellPrHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, SelectableRoundedImageView image, TextView label, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.image = image;
    this.label = label;
    this.title = title;
  }

  public abstract void setCell(@Nullable YLPrSearchCell cell);

  @Nullable
  public YLPrSearchCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellPrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellPrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is left unattached.
    return ViewDataBinding.<CellPrHistoryBinding>inflateInternal(inflater, R.layout.cell_pr_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellPrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellPrHistoryBinding>inflateInternal(inflater, R.layout.cell_pr_history, null, false, component);
  }

  public static CellPrHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPrHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated cell_pr_history, since the layout id
    // passed here selects which binding class is built for it.
    return (CellPrHistoryBinding)bind(component, view, R.layout.cell_pr_history);
  }
}
