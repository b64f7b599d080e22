/*
 * Hilt base for YLCheckinDialog, a DialogFragment, that injects the dialog's fields when it
 * attaches and gives out contexts wrapped by FragmentComponentManager. Attach builds the wrapper
 * through ensureContextWrapper and then calls inject(), which casts the component to
 * YLCheckinDialog_GeneratedInjector and passes this instance in. The component manager is created
 * lazily and reused by every later call. The trace setter from TraceFieldInterface just keeps the
 * trace passed to it.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.fragment.app.DialogFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@Instrumented
public abstract class Hilt_YLCheckinDialog extends DialogFragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Built lazily by getComponentManager; volatile makes the double-checked locking there publish a
   * fully constructed manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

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

  /**
   * The body runs only while contextWrapper is null, so the first attach fixes the wrapper and the
   * disableGetContextFix flag, and later calls do not rebuild them.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper built from it, so views inflated for this dialog receive
    // a context tied to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Guards against one instance being attached to two activities: a wrapper from a previous
    // attach must resolve to the same activity, or checkState throws.
    Preconditions.checkState(
       contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((YLCheckinDialog_GeneratedInjector) generatedComponent()).injectYLCheckinDialog(((YLCheckinDialog) this));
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
