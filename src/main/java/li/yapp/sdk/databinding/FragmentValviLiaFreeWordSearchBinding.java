/*
 * Abstract data binding for R.layout.fragment_ec_connect_free_word_search: it exposes the search
 * field, cancel and delete controls, the history label, divider and list, and the empty view with
 * its two messages. It has two separate variables, a FreeWordSearchViewAppearance and a
 * YLValviLiaFreeWordSearchViewModel, each with its own abstract setter and a getter that returns
 * the stored field. The static methods give the layout to ViewDataBinding, which returns the
 * concrete subclass that implements the setters. The two variables can be set in any order, and
 * each may be null.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;

/**
 * View fields are final and fixed by the subclass constructor; only the two variables change after
 * creation.
 */
public abstract class FragmentValviLiaFreeWordSearchBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView emptyMessageFixed;

  @NonNull
  public final TextView emptyMessageFromApi;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView historyLabel;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final View historyTopDivider;

  @NonNull
  public final EditText searchText;

  /**
   * Last appearance passed to setAppearance, read back by getAppearance; null until set.
   */
  protected FreeWordSearchViewAppearance mAppearance;

  /**
   * Last view model passed to setViewModel; null until set and independent of the appearance.
   */
  protected YLValviLiaFreeWordSearchViewModel mViewModel;

  public FragmentValviLiaFreeWordSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, ImageView deleteIcon, TextView emptyMessageFixed,
      TextView emptyMessageFromApi, ConstraintLayout emptyView, TextView historyLabel,
      RecyclerView historyList, View historyTopDivider, EditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.deleteIcon = deleteIcon;
    this.emptyMessageFixed = emptyMessageFixed;
    this.emptyMessageFromApi = emptyMessageFromApi;
    this.emptyView = emptyView;
    this.historyLabel = historyLabel;
    this.historyList = historyList;
    this.historyTopDivider = historyTopDivider;
    this.searchText = searchText;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setAppearance(@Nullable FreeWordSearchViewAppearance appearance);

  @Nullable
  public FreeWordSearchViewAppearance getAppearance() {
    return mAppearance;
  }

  public abstract void setViewModel(@Nullable YLValviLiaFreeWordSearchViewModel viewModel);

  @Nullable
  public YLValviLiaFreeWordSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentValviLiaFreeWordSearchBinding inflate(
      @NonNull LayoutInflater inflater) {

    // The two-argument call matches only the (inflater, component) overload, so this inflates with
    // no parent and no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentValviLiaFreeWordSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

    // Passes a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaFreeWordSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it; the return type supplies
    // the cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ec_connect_free_word_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaFreeWordSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ec_connect_free_word_search, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static FragmentValviLiaFreeWordSearchBinding bind(@NonNull View view) {

    return bind(view, null);
  }

  @Deprecated
  public static FragmentValviLiaFreeWordSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The explicit cast is needed because ViewDataBinding.bind returns the base type.
    return (FragmentValviLiaFreeWordSearchBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ec_connect_free_word_search);
  }
}
