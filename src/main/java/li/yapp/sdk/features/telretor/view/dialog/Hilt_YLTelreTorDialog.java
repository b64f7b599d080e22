/*
 * Base dialog fragment that wires Hilt injection and New Relic tracing into YLTelreTorDialog. On
 * attach it wraps the host context and then injects the dialog once, through the component held by
 * a lazily created FragmentComponentManager. getContext and the layout inflater hand out that
 * wrapped context. View models are built through Hilt's fragment factory.
 */
package li.yapp.sdk.features.telretor.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@Instrumented
public abstract class Hilt_YLTelreTorDialog extends DialogFragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  public Trace _nr_trace;

  /**
   * volatile, so the double-checked lock in getComponentManager publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so the dialog is injected at most once, even when both onAttach overloads run.
   */
  public boolean injected = false;

  public ContextWrapper fragmentContextWrapper;

  public boolean disableContextAttach;

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    // Any exception raised while storing the trace is ignored.
    try {
      _nr_trace = trace;
    } catch (Exception e) {
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Called only under the lock while no manager exists, so it runs once per instance. It is not
   * final, so a subclass may supply another manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    // The wrapper is built only on the first call; later attaches reuse it.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextAttach = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach the host context is null, and the method returns null. The
    // exception is when FragmentGetContextFix reported the fix disabled; then the earlier wrapper
    // is returned instead.
    if (super.getContext() == null && !disableContextAttach) {
      return null;
    }
    initContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    // Wraps the context before injecting, in the same order as the Activity overload.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A later attach must come from the same activity as the existing wrapper. A different
    // activity fails with IllegalStateException, so a retained fragment reattached to a new
    // activity is rejected.
    Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapper tied to the fragment instead of the
    // plain inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((YLTelreTorDialog_GeneratedInjector) generatedComponent()).injectYLTelreTorDialog((YLTelreTorDialog) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models can be built for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
