/*
 * Base class that connects YLHomeVerticalFragment to Hilt's fragment component. Attaching wraps
 * the host context in a component-aware ContextWrapper and injects fields a single time.
 * getContext and the layout inflater hand out that wrapper. A lazily created component manager,
 * guarded by a lock, backs generatedComponent, inject and the ViewModel factory. The class extends
 * Fragment and holds a Trace that the tracing agent sets through _nr_setTrace.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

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
public abstract class Hilt_YLHomeVerticalFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Written by _nr_setTrace; nothing shown here reads it.
   */
  public Trace _nr_trace;

  public ContextWrapper contextWrapper;

  public boolean disableGetContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // The flag matters because both onAttach overloads call inject, and fields must be injected
    // only once.
    if (!injected) {
      injected = true;
      ((YLHomeVerticalFragment_GeneratedInjector) generatedComponent()).injectYLHomeVerticalFragment((YLHomeVerticalFragment) this);
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      // This flag decides whether getContext may keep returning the wrapper once the base context
      // has gone null.
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context, before attach or after detach, null is returned unless the flag says
    // to keep the wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through the cloned inflater gives views the component-aware context rather than
    // the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
    ContextWrapper wrapper = contextWrapper;
    // A stored wrapper from another activity means the fragment was re-attached elsewhere, which
    // this rejects with an IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  public final FragmentComponentManager getComponentManager() {
    // The second null check under the lock, together with the volatile field, allows only one
    // manager to be created.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    // Any exception from the assignment is swallowed so that tracing cannot affect the fragment.
    try {
      this._nr_trace = trace;
    } catch (Exception e) {
    }
  }
}
