/*
 * Abstract data binding for R.layout.fragment_ec_connect_category_child: it exposes the back
 * button, title, list, title container and toolbar border, plus one
 * YLValviLiaCategoryChildViewModel variable. The static inflate and bind methods hand the layout
 * to ViewDataBinding, which returns an instance of the concrete subclass that implements
 * setViewModel. Callers set the view model after creation; getViewModel returns whatever was last
 * stored.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;

/**
 * Views are final and set once by the subclass constructor; only the view model can change
 * afterwards.
 */
public abstract class FragmentValviLiaCategoryChildBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView childTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View titleContainer;

  @NonNull
  public final View toolbarBorder;

  /**
   * Written by the subclass setter and read back by getViewModel; null until a view model is set.
   */
  protected YLValviLiaCategoryChildViewModel mViewModel;

  public FragmentValviLiaCategoryChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView childTitle, RecyclerView list,
      View titleContainer, View toolbarBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.childTitle = childTitle;
    this.list = list;
    this.titleContainer = titleContainer;
    this.toolbarBorder = toolbarBorder;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable YLValviLiaCategoryChildViewModel viewModel);

  @Nullable
  public YLValviLiaCategoryChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentValviLiaCategoryChildBinding inflate(
      @NonNull LayoutInflater inflater) {

    // With a null second argument only the (inflater, component) overload fits, so this inflates
    // with no parent and no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentValviLiaCategoryChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {

    // Forwards with a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaCategoryChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout and returns the matching binding; the
    // generic return type makes the cast implicit.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ec_connect_category_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaCategoryChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ec_connect_category_child, null, false, component);
  }

  public static FragmentValviLiaCategoryChildBinding bind(@NonNull View view) {

    return bind(view, null);
  }

  @Deprecated
  public static FragmentValviLiaCategoryChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the explicit cast is needed because
    // ViewDataBinding.bind returns the base type.
    return (FragmentValviLiaCategoryChildBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ec_connect_category_child);
  }
}
