/*
 * Declares the binding for the cell_pr_search layout. It holds the border, image and title views
 * and the bindable YLPrSearchCell, with setCell and the view updates supplied by a subclass. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to those
 * that take one. Those overloads pass R.layout.cell_pr_search to ViewDataBinding. Callers inflate
 * or bind first, then call setCell.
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

public abstract class CellPrSearchBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final SelectableRoundedImageView image;

  @NonNull
  public final TextView title;

  /**
   * Current cell, returned by getCell. The subclass's setCell assigns it and marks the binding
   * dirty in one step.
   */
  @Bindable
  protected YLPrSearchCell mCell;

  /**
   * Views arrive already located in the inflated layout. _localFieldCount is passed on to
   * ViewDataBinding as the number of observed local fields.
   */
  public CellPrSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, SelectableRoundedImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.image = image;
    this.title = title;
  }

  public abstract void setCell(@Nullable YLPrSearchCell cell);

  @Nullable
  public YLPrSearchCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes layout parameters only and the binding's root
    // stays detached.
    return ViewDataBinding.<CellPrSearchBinding>inflateInternal(inflater, R.layout.cell_pr_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attachment, so the root has no
    // layout parameters from a parent yet.
    return ViewDataBinding.<CellPrSearchBinding>inflateInternal(inflater, R.layout.cell_pr_search, null, false, component);
  }

  public static CellPrSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPrSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated cell_pr_search, since this layout id decides
    // which binding class is created.
    return (CellPrSearchBinding)bind(component, view, R.layout.cell_pr_search);
  }
}
