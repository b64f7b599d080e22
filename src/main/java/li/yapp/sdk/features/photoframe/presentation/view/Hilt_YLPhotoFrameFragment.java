/*
 * Hilt base for the photo-frame fragment. In both onAttach overloads it first wraps the host
 * context and then injects the fragment's dependencies through a component manager. That manager
 * is created lazily under a lock and shared by componentManager, generatedComponent and inject.
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt wrappers,
 * so code that reaches the fragment through them sees the injected graph.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_YLPhotoFrameFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Holds the trace handed in through _nr_setTrace.
   */
  public Trace _nr_trace;

  /**
   * Built once on first attach and then reused, including by getContext after detach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the base context at first attach; getContext uses it to decide whether to return the
   * wrapper while detached.
   */
  public boolean usesBaseContext;

  /**
   * volatile so the unlocked null check in fragmentComponentManager sees a fully built manager
   * written by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the second check inside the lock stops two threads from each
    // creating a manager.
    if (this.componentManager == null) {
      synchronized(this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initFragmentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once contextWrapper exists it is never rebuilt, so a re-attach to a different activity would
    // keep the old context; this check fails instead.
    Preconditions.checkArgument(contextWrapper == null
    || FragmentComponentManager.findActivity(contextWrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initFragmentContext();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      _nr_trace = trace;
    } catch (Exception e) {}
  }

  @Override
  public Context getContext() {
    // While detached, this returns null unless the base-context flag was set. Otherwise it returns
    // the wrapper built at first attach, which can belong to an earlier host.
    if (super.getContext() == null && !usesBaseContext) {
      return null;
    }
    initFragmentContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public final void initFragmentContext() {
    // Runs only while no wrapper exists, so the flag below is read once, from the same base
    // context.
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.usesBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag is set before injection so a second onAttach call does not inject the fields again.
    if (!injected) {
      injected = true;
      ((YLPhotoFrameFragment_GeneratedInjector) this.generatedComponent()).injectYLPhotoFrameFragment((YLPhotoFrameFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the base factory to Hilt, so ViewModels made for this fragment can come from the
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt context wrapper, so views inflated for this fragment can
    // reach its component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
