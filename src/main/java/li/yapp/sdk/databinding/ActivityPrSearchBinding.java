/*
 * Declares the data-binding class for the search screen layout, exposing its cancel button,
 * progress animation, result count, result list and search bar views, plus a YLPrSearchViewModel
 * variable. Unlike the view-only bindings, it extends ViewDataBinding, so inflation and binding go
 * through the data binding library with a binding component. When none is given, that component
 * defaults to DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel,
 * while getViewModel simply reads the protected mViewModel field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

public abstract class ActivityPrSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final ConstraintLayout progressBarContainer;

  @NonNull
  public final TextView resultCountText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ConstraintLayout searchBarContainer;

  @NonNull
  public final ImageView searchBarIcon;

  @NonNull
  public final EditText searchBarText;

  /**
   * getViewModel returns whatever is held here; as an object field it starts out null.
   */
  protected YLPrSearchViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the remaining
   * arguments are the layout's views, stored in the public fields.
   */
  public ActivityPrSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, LottieAnimationView progress, ConstraintLayout progressBarContainer,
      TextView resultCountText, RecyclerView resultList, ConstraintLayout searchBar,
      ConstraintLayout searchBarContainer, ImageView searchBarIcon, EditText searchBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.progress = progress;
    this.progressBarContainer = progressBarContainer;
    this.resultCountText = resultCountText;
    this.resultList = resultList;
    this.searchBar = searchBar;
    this.searchBarContainer = searchBarContainer;
    this.searchBarIcon = searchBarIcon;
    this.searchBarText = searchBarText;
  }

  /**
   * Declared abstract, so each concrete binding decides how the view model is stored and applied
   * to the views.
   */
  public abstract void setViewModel(@Nullable YLPrSearchViewModel viewModel);

  @Nullable
  public YLPrSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads fetch the default component and delegate to the deprecated
    // ones, which take the component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through inflateInternal with the activity_pr_search layout id; the cast
    // restores the concrete binding type.
    return ((ActivityPrSearchBinding)ViewDataBinding.<ActivityPrSearchBinding>inflateInternal(inflater, R.layout.activity_pr_search, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the view is created unattached.
    return ((ActivityPrSearchBinding)ViewDataBinding.<ActivityPrSearchBinding>inflateInternal(inflater, R.layout.activity_pr_search, null, false, component));
  }

  public static ActivityPrSearchBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, the view and the activity_pr_search layout id to ViewDataBinding.bind,
    // then casts the result to this type.
    return (ActivityPrSearchBinding)bind(component, view, R.layout.activity_pr_search);
  }
}
