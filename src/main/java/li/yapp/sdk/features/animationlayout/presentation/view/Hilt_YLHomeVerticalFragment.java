package li.yapp.sdk.features.animationlayout.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import fragments.Fragment2;

import app.encoding.Comparisons;
import app.encoding.ContextUtils;
import app.encoding.Preconditions;

import components.ComponentManager;
import components.FragmentContextWrapper;

import generated.GeneratedComponentManager;

@Instrumented
public abstract class Hilt_YLHomeVerticalFragment extends Fragment2 implements GeneratedComponentManager, TraceFieldInterface {
  public Trace _nr_trace;

  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContext;

  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  /**
   * The flag goes up before injection, so repeated or overlapping onAttach calls inject only once.
   * The cast needs this to be a YLHomeVerticalFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((YLHomeVerticalFragment_GeneratedInjector) generatedComponent()).injectYLHomeVerticalFragment((YLHomeVerticalFragment) this);
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = new FragmentContextWrapper(baseContext, this);
      // Set once with the wrapper and skipped on later calls.
      disableGetContext = ContextUtils.isGetContextDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, null comes back unless the base context was flagged as disabled. Otherwise
    // the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // Refuses a second attach to another Activity, because the cached wrapper would keep the old
    // one.
    Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  /**
   * Double-checked locking on a volatile field, so exactly one manager is created and safely seen
   * by all threads.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Comparisons.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Records the instrumentation trace. The empty catch never fires for a field store.
   */
  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      this._nr_trace = trace;
    } catch (Exception e) {
    }
  }
}
