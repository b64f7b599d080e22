/*
 * Base class that YLShopMapFragment builds on to get Hilt field injection, a component-aware
 * context and a Hilt-routed ViewModel factory. The first onAttach creates the context wrapper and
 * reads the get-context flag. inject() then casts generatedComponent() to
 * YLShopMapFragment_GeneratedInjector and injects this fragment. generatedComponent() goes through
 * getComponentManager, which creates the FragmentComponentManager once and reuses it after that.
 * The TraceFieldInterface method stores the trace it receives in _nr_trace.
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

/**
 * Attach-time wiring for YLShopMapFragment, identical to the other Fragment-based fragments.
 */
@Instrumented
public abstract class Hilt_YLShopMapFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  public volatile FragmentComponentManager componentManager;

  /**
   * A monitor separate from the fragment object, so the locked half of getComponentManager does
   * not share a lock with code that synchronizes on the fragment itself.
   */
  public final Object componentManagerLock = new Object();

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

  /**
   * Not final, so a subclass may return a different manager; getComponentManager calls it at most
   * once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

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
    // A detached fragment yields null here until disableGetContextFix is true. The flag starts
    // false and is only read from FragmentGetContextFix inside ensureContextWrapper.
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
    // The framework may deliver both onAttach overloads for one attach, and the two are kept
    // consistent: a wrapper from a prior attach must map back to this same activity, or checkState
    // throws.
    Preconditions.checkState(
       contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((YLShopMapFragment_GeneratedInjector) generatedComponent()).injectYLShopMapFragment(((YLShopMapFragment) this));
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
