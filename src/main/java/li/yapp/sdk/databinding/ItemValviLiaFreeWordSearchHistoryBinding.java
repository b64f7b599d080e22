/*
 * Gives typed access to a search-history row's arrow image and history text, plus one bindable
 * appearance value that the Impl turns into colours. Every inflate and bind overload goes through
 * ViewDataBinding with the item_ec_connect_free_word_search_history layout resource. getAppearance
 * returns whatever setAppearance last stored, or null before the first call.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance;

public abstract class ItemValviLiaFreeWordSearchHistoryBinding extends ViewDataBinding {

  public final ImageView arrow;

  public final TextView history;

  /**
   * Null until setAppearance runs; the Impl then falls back to a colour value of 0 for both views.
   */
  @Bindable
  protected FreeWordSearchViewAppearance.History mAppearance;

  /**
   * The Impl passes 0 for _localFieldCount, since it observes no fields.
   */
  public ItemValviLiaFreeWordSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView history) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.history = history;
  }

  /**
   * Implementations mark the value dirty and schedule a rebind; colours change on the next binding
   * pass, not inside this call.
   */
  public abstract void setAppearance(
      @Nullable FreeWordSearchViewAppearance.History appearance);

  @Nullable
  public FreeWordSearchViewAppearance.History getAppearance() {
    return mAppearance;
  }

  /**
   * Equivalent to the three-argument overload with no parent and no attachment.
   */
  @NonNull
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default binding component; attachToRoot true adds the row to root.
   */
  @NonNull
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the layout resource maps to this binding class.
    return ((ItemValviLiaFreeWordSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ec_connect_free_word_search_history, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view.
    return ((ItemValviLiaFreeWordSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ec_connect_free_word_search_history, null, false, component));
  }

  /**
   * Wraps a row view already inflated from the same layout resource, using the default component.
   */
  public static ItemValviLiaFreeWordSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValviLiaFreeWordSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemValviLiaFreeWordSearchHistoryBinding)ViewDataBinding.bind(component, view, R.layout.item_ec_connect_free_word_search_history);
  }
}
