/*
 * Base class for GPSCheckinFragment that ties Hilt injection to the attach step. On attach,
 * ensureContextWrapper builds a component-aware context wrapper once. inject() then fills the
 * fragment's fields from the component of a lazily created FragmentComponentManager, at most once
 * per instance. getContext, onGetLayoutInflater and the default ViewModel factory all hand out
 * Hilt-aware objects, and the TraceFieldInterface setter stores the trace it is given.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.fragment.app.Fragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@Instrumented
public abstract class Hilt_GPSCheckinFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so the second onAttach overload, or any later attach, skips
   * injection. If injection throws, it is not retried.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Double-checked locking: the unlocked read covers the common case, and the locked re-check
   * ensures createComponentManager runs at most once even if two threads race.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach, disableGetContextFix is still false, so a fragment with no host
    // reports null. Once the flag is true, the cached wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Both onAttach overloads can run for one attach. This check fails if a wrapper already exists
    // but resolves to a different activity, as when the same fragment instance is attached to a
    // new activity.
    Preconditions.checkState(
       contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((GPSCheckinFragment_GeneratedInjector) generatedComponent()).injectGPSCheckinFragment(((GPSCheckinFragment) this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public com.newrelic.agent.android.tracing.Trace _nr_trace;

  @Override
  public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace nr_trace) {
    try {
      _nr_trace  = nr_trace;
    } catch (Exception e) {
    }
  } 
}
