package li.yapp.sdk.features.healthcare.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import fragment.Fragment2;

import app.encoding.ContextUtils;
import app.encoding.Comparisons;
import app.encoding.Preconditions;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import components.GeneratedComponentManager;

/**
 * Base class that attaches the fragment to the component and injects it on attach; the fragment
 * must not be retained across activities.
 */
@Instrumented
public abstract class Hilt_HealthConnectFragment extends Fragment2 implements GeneratedComponentManager, TraceFieldInterface {
  public Trace _nr_trace;

  public FragmentContextWrapper contextWrapper;

  public boolean hasContext;

  public boolean injected = false;

  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final java.lang.Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile field plus the lock make sure concurrent callers get one
   * manager.
   */
  public final ComponentManager getComponentManager() {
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
    FragmentContextWrapper _contextWrapper = contextWrapper;
    Preconditions.checkState(_contextWrapper == null || ComponentManager.unwrapActivity(_contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Returns null only while detached and no context has been seen, so code that runs after
    // detach still gets the wrapper.
    if (super.getContext() == null && !hasContext) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  // Wraps the host context once, on first use.
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      hasContext = ContextUtils.hasContext(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped so that view models created through it can receive injected
    // values.
    return Comparisons.wrap(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes injection run only once, although both onAttach overloads call it.
    if (!injected) {
      injected = true;
      HealthConnectFragment_GeneratedInjector injector = (HealthConnectFragment_GeneratedInjector) generatedComponent();
      HealthConnectFragment _UnsafeCastToLocalType = (HealthConnectFragment) this;

      injector.injectHealthConnectFragment(_UnsafeCastToLocalType);
    }
  }
}
