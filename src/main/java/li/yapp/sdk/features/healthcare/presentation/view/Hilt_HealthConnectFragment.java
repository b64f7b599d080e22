/*
 * Base class that connects a HealthConnectFragment to Hilt's dependency graph and wraps its
 * context. On attach it wraps the host context once, then runs inject, which casts the component
 * to HealthConnectFragment_GeneratedInjector and fills the fragment's fields a single time. The
 * component manager is created lazily under a lock and shared by componentManager and
 * generatedComponent. getContext, the layout inflater and the default ViewModel factory all go
 * through Hilt wrappers, so views and view models see this fragment's graph. The class also stores
 * a Trace object handed to it through the tracing interface.
 */
package li.yapp.sdk.features.healthcare.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@Instrumented
public abstract class Hilt_HealthConnectFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  public Trace _nr_trace;

  public ContextWrapper contextWrapper;

  public boolean hasContext;

  public boolean injected = false;

  /**
   * volatile lets the double-checked creation in getComponentManager give other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final java.lang.Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // The unlocked check skips the lock once a manager exists. The second check inside the lock
    // stops two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper _contextWrapper = contextWrapper;
    // A first attach, with no wrapper yet, always passes. Later attaches must be to the same
    // activity as the existing wrapper, or checkState throws.
    Preconditions.checkState(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      _nr_trace = trace;
    } catch (Exception e) {
    }
  }

  @Override
  public Context getContext() {
    // Null is returned only when the framework has no context and hasContext is false. If
    // hasContext was set at first wrap, the old wrapper is returned even after detach.
    if (super.getContext() == null && !hasContext) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  // Wraps the host context once, on first use.
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether FragmentGetContextFix is disabled. When it is, getContext keeps returning
      // the wrapper after the host context is gone.
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a context wrapper tied to this fragment's component, so views
    // inflated for the fragment see that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory so that view models requested through it are created
    // by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes inject run its body once, even though both onAttach overloads call it and
    // both may run for one attach.
    if (!injected) {
      injected = true;
      HealthConnectFragment_GeneratedInjector injector = (HealthConnectFragment_GeneratedInjector) generatedComponent();
      // The cast assumes the runtime object is a HealthConnectFragment; any other subclass would
      // throw ClassCastException here.
      HealthConnectFragment _UnsafeCastToLocalType = (HealthConnectFragment) this;

      injector.injectHealthConnectFragment(_UnsafeCastToLocalType);
    }
  }
}
