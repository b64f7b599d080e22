/*
 * Base fragment that connects AtomFragment to a dependency component: on attach it wraps the host
 * context, then injects the fragment once through the component of a lazily built
 * FragmentComponentManager. getContext and the layout inflater hand out wrapped contexts, and the
 * view-model factory is routed through Hilt's DefaultViewModelFactories. It also holds a New Relic
 * trace object set through _nr_setTrace.
 */
package li.yapp.sdk.features.atom.presentation.view;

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
public abstract class Hilt_AtomFragment extends Fragment implements GeneratedComponentManagerHolder,TraceFieldInterface {
  public Trace _nr_trace;
  /**
   * Created on the first attach or getContext call; it is only assigned while null, so later
   * attaches keep the same wrapper.
   */
  public ContextWrapper contextWrapper;

  public boolean componentInjectedInOnAttach;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), so this flag keeps the component from injecting the
   * fragment twice.
   */
  public boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    // The base onAttach(Context) can call onAttach(Activity) below, so the wrapper and injection
    // may already exist here; both following calls do nothing when repeated.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Double-checked locking so the component manager is created only once.
  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails the state check when a wrapper already exists but leads to a different activity, as
    // with a retained fragment reattached to a new activity; a first attach, with no wrapper,
    // always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  // Lazily creates the wrapped component context.
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether Hilt's getContext fix is disabled, which getContext() uses to decide
      // whether a detached fragment may still return the wrapper.
      componentInjectedInOnAttach = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null, so with the flag false callers get null
    // like a plain Fragment; with it true they keep getting the wrapper built while attached.
    if (super.getContext() == null && !componentInjectedInOnAttach) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the fragment's own default factory to DefaultViewModelFactories, which returns the
    // factory used for this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }


  public void inject() {
    // The flag is set before the injector runs, and the casts require this object to be an
    // AtomFragment and the component to implement AtomFragment_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((AtomFragment_GeneratedInjector) generatedComponent()).injectAtomFragment((AtomFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a context wrapper built from it and this fragment, so views
    // inflated for the fragment receive that wrapped context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void _nr_setTrace(Trace trace) {
      try {
          this._nr_trace = trace;
      } catch (Exception e) {
      }
  }
}
