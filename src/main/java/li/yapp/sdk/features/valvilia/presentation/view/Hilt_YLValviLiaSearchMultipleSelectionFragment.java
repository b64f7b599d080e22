/*
 * Connects YLValviLiaSearchMultipleSelectionFragment to Hilt dependency injection. On attach,
 * whichever overload runs, it creates a context wrapper a single time and then performs member
 * injection a single time through the fragment's injector, reached from the lazily built
 * component. The same wrapper is returned from getContext and used to clone the layout inflater.
 * The default view model factory is replaced by Hilt's wrapper around it. The component manager is
 * lock-guarded and built once, while componentContext and injected are plain fields touched while
 * attaching.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class Hilt_YLValviLiaSearchMultipleSelectionFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Stores whatever trace _nr_setTrace receives; no method here uses it.
   */
  public Trace _nr_trace;

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Declared volatile because componentManager() reads it outside the lock; componentManagerLock
   * only guards its first creation.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated attach callbacks perform member injection only once.
   */
  public boolean injected = false;

  public Hilt_YLValviLiaSearchMultipleSelectionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      _nr_trace = trace;
    } catch (Exception e) {
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    enableGetContextFix();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
    // Fails with IllegalStateException if a wrapper was already built for another activity, as
    // happens when a fragment instance outlives its host and is attached again.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    enableGetContextFix();
    inject();
  }

  @Override
  public Context getContext() {
    // disableGetContextFix stays false until enableGetContextFix runs, so a fragment with no host
    // returns null; with the fix disabled the existing wrapper is handed out even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    enableGetContextFix();
    return componentContext;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Creates the Hilt context wrapper once and reads whether the getContext fix is disabled.
  public final void enableGetContextFix() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapper, so inflated views resolve the Hilt context rather
    // than the plain host.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The null check is repeated inside the lock so that concurrent first calls still create only
    // one manager.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Marked before injection runs, so nested or repeated calls skip it.
      injected = true;
      ((YLValviLiaSearchMultipleSelectionFragment_GeneratedInjector) generatedComponent()).injectYLValviLiaSearchMultipleSelectionFragment((YLValviLiaSearchMultipleSelectionFragment)this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass factory, which stays as the delegate for view
    // models Hilt does not create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
