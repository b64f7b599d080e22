/*
 * Declares the data-binding holder for the fragment_form2_list layout. It gives typed access to
 * the layout's back-button container, a ComposeView and a RecyclerView, and holds two bindable
 * variables: an appearance and a view model. Only the getters are concrete here; the setters are
 * left to a subclass, which records the change and rebinds. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout's id, so callers get an
 * instance without naming the subclass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public abstract class FragmentForm2ListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnPrev;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through the subclass's setAppearance. The getter below returns it unchanged, and
   * it is null until a value is set.
   */
  @Bindable
  protected ListScreenAppearance mAppearance;

  @Bindable
  protected Form2ViewModel mViewModel;

  /**
   * Receives views that the subclass has already located in the inflated layout; _localFieldCount
   * is the number of observable fields the binding tracks.
   */
  public FragmentForm2ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPrev, ComposeView composeView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrev = btnPrev;
    this.composeView = composeView;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so the implementation can mark the appearance as changed and schedule a rebind, not
   * just store the value.
   */
  public abstract void setAppearance(@Nullable ListScreenAppearance appearance);

  @Nullable
  public ListScreenAppearance getAppearance() {
    return mAppearance;
  }

  public abstract void setViewModel(@Nullable Form2ViewModel viewModel);

  @Nullable
  public Form2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper initializes the data binding runtime

    // The default binding component is passed on to the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted and passed through unchanged.
    return ViewDataBinding.<FragmentForm2ListBinding>inflateInternal(inflater, R.layout.fragment_form2_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater) {

    // A two-argument call with null selects the Object-component overload below, so this path
    // passes a null component and no parent, and the root is not attached anywhere.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForm2ListBinding>inflateInternal(inflater, R.layout.fragment_form2_list, null, false, component);
  }

  @NonNull
  public static FragmentForm2ListBinding bind(@NonNull View view) {

    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForm2ListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's three-argument bind, which builds the binding registered for this
    // layout id; the result is cast to this type.
    return (FragmentForm2ListBinding)bind(component, view, R.layout.fragment_form2_list);
  }
}
