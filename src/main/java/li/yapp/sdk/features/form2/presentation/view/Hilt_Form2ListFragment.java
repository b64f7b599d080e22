/*
 * Base class that wires Form2ListFragment into Hilt. Attaching builds a context wrapper bound to
 * this fragment and then performs a single injection through the component of a lazily created
 * FragmentComponentManager. That wrapper is what getContext and onGetLayoutInflater return, and
 * the default ViewModel factory is wrapped so Hilt can create view models.
 */
package li.yapp.sdk.features.form2.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class that injects the members of {@link Form2ListFragment} when it is attached.
 */
@Instrumented
public abstract class Hilt_Form2ListFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  public Trace _nr_trace;
  /**
   * Created at the first attach and kept; getContext hands it out in place of the host context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captures the context-fix flag when the wrapper is created; true lets getContext keep returning
   * the wrapper once super.getContext() is null.
   */
  public boolean contextValid;

  /**
   * Lazily created component manager, guarded by {@link #componentManagerLock}.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set ahead of injecting, so a second onAttach on this instance leaves the fields alone.
   */
  public boolean componentInjected = false;

  public Hilt_Form2ListFragment(int contentLayoutId) {
    // The layout id is passed to Fragment, which inflates it as the default view.
    super(contentLayoutId);
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * @return The ComponentManager for this context, creating one if necessary.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    // The outer volatile check skips locking once a manager exists; the inner check under the lock
    // keeps racing threads from creating two.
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
   * Creates the ComponentManager instance for this class.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A missing wrapper marks a first attach; an existing wrapper must wrap the same activity as
    // the one passed now, else checkState throws.
    boolean hasWrapper = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(hasWrapper,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  public final void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextValid) {
      // Without a host context and with contextValid false this returns null like super; otherwise
      // it returns the wrapper, creating it if needed.
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context wrapper tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // The component must implement Form2ListFragment_GeneratedInjector, or the cast below throws
    // ClassCastException.
    if (!componentInjected) {
      componentInjected = true;
      ((Form2ListFragment_GeneratedInjector) this.generatedComponent()).injectForm2ListFragment((Form2ListFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.fragmentComponentManager().generatedComponent();
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    try {
      this._nr_trace = nr_trace;
    } catch (Exception e) {
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework default factory is handed to Hilt's factory as its fallback delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
