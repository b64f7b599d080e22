/*
 * Hilt base layer for YLARCoreBaseFragment. It owns the fragment's component manager, wraps the
 * host context, injects members on attach and routes default ViewModel creation through Hilt.
 * ensureComponentManager lazily builds one FragmentComponentManager under a lock,
 * generatedComponent reads the component from it, and inject casts that component to
 * YLARCoreBaseFragment_GeneratedInjector. The onAttach overloads, getContext and
 * onGetLayoutInflater share componentContext, which ensureComponentContext creates once. It also
 * implements the New Relic trace hook by storing the trace it is given.
 */
package li.yapp.sdk.features.ar.presentation.view;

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
public abstract class Hilt_YLARCoreBaseFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Set only through _nr_setTrace.
   */
  public Trace _nr_trace;

  /**
   * Marked volatile so the unlocked first check in ensureComponentManager sees a manager fully
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean contextChecked;

  public boolean injected = false;

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      _nr_trace = trace;
    } catch (Exception e) {
    }
  }

  public GeneratedComponentManager componentManager() {
    return ensureComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return ensureComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the outer test skips the lock once a manager exists, and the inner
   * test stops two threads that both saw null from each creating one.
   */
  public final FragmentComponentManager ensureComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * ensureComponentManager calls this only while holding the lock and only when no manager exists
   * yet.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a reattach to a different activity: the check passes on first attach, when
    // componentContext is still null, or when the wrapper's activity matches.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With no host context this returns null unless the fix flag was recorded as disabled. In that
    // case, or whenever a host exists, it returns the kept wrapper.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Created once per fragment; later calls keep the first wrapper even if the host context
      // changes.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps Fragment's default ViewModel factory with Hilt's fragment factory, passing this
    // fragment and the default along.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the component is used, so both onAttach overloads together inject
    // only once.
    if (!injected) {
      injected = true;
      ((YLARCoreBaseFragment_GeneratedInjector) generatedComponent()).injectYLARCoreBaseFragment((YLARCoreBaseFragment) this);
    }
  }
}
