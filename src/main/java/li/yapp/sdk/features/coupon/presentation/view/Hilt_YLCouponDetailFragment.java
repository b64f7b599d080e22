/*
 * Base class for the coupon detail fragment that ties it into Hilt's dependency graph. On attach
 * it wraps the host context in a component-aware ContextWrapper, then injects the subclass once
 * through the fragment component, which is built lazily under double-checked locking. getContext
 * and onGetLayoutInflater hand out that wrapped context, and the default ViewModel factory is
 * routed through Hilt so view models with injected dependencies can be created.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLCouponDetailFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Taken from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
   * the fragment's own context is gone.
   */
  public boolean hasBaseContext;

  /**
   * Volatile so the unsynchronized first check in componentManagerInternal sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps members from being injected twice, since both onAttach overloads call inject.
   */
  public boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Runs its body once per fragment instance: later calls find a non-null wrapper and leave both
   * fields alone, so the wrapper stays tied to the first attached context.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper componentContext = this.componentContext;
    // Rejects reattachment to a different activity, since the cached wrapper and injected members
    // would still point at the old one; a first attach passes because the wrapper is still null.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapped context so views inflated by this fragment can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the flag lets the wrapper outlive the base context.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }

    initComponentContext();
    return componentContext;
  }

  public void inject() {
    // The flag is set before injecting, so a re-entrant call during injection does nothing.
    if (!injected) {
      injected = true;
      // The component is cast to this fragment's injector type, and the cast of this assumes the
      // concrete class is YLCouponDetailFragment.
      YLCouponDetailFragment_GeneratedInjector injector = ((YLCouponDetailFragment_GeneratedInjector) generatedComponent());

      YLCouponDetailFragment injectIMPL = (YLCouponDetailFragment) this;
      injector.injectYLCouponDetailFragment(injectIMPL);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models can be built, passing the default along as the
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The outer check skips locking once the manager exists; the inner check stops two threads from
   * each creating a manager.
   */
  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
