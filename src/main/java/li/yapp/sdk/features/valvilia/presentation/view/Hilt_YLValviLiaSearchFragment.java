/*
 * Hooks YLValviLiaSearchFragment into Hilt dependency injection. Either onAttach overload first
 * builds a context wrapper once through enableGetContextFix, then injects once through inject,
 * which casts the lazily built component to the fragment's injector. getContext and
 * onGetLayoutInflater hand out that wrapper instead of the host context, and Hilt wraps the
 * default view model factory. The component manager is created at most once under a lock.
 * componentContext, disableGetContextFix and injected are plain fields used only on the attach
 * path.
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
public abstract class Hilt_YLValviLiaSearchFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Holds the trace handed over through _nr_setTrace for the tracing interface; nothing else in
   * this class reads it.
   */
  public Trace _nr_trace;

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * volatile so the unlocked null check in componentManager() sees a fully built instance once
   * another thread has published it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so later onAttach calls do not inject a second time.
   */
  public boolean injected = false;

  public Hilt_YLValviLiaSearchFragment(int contentLayoutId) {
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
    // Throws IllegalStateException when a wrapper already exists for a different activity, for
    // example when the same fragment instance is attached to a new host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    enableGetContextFix();
    inject();
  }

  @Override
  public Context getContext() {
    // Before the first attach disableGetContextFix is still false, so an unattached fragment
    // reports null; once the fix reads as disabled, the wrapper is returned even when the host
    // context is gone.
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
    // Cloning the inflater into the wrapper makes views inflated for this fragment see the Hilt
    // context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second check inside the lock stops two racing threads from each
    // creating a manager.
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
      // Flag first, then inject, so a re-entrant call during injection is a no-op.
      injected = true;
      ((YLValviLiaSearchFragment_GeneratedInjector) generatedComponent()).injectYLValviLiaSearchFragment((YLValviLiaSearchFragment)this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate, and Hilt's fragment factory wraps it
    // for injected view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
