package li.yapp.sdk.features.photoframe.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import fragment.Fragment2;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import generated.GeneratedComponentManager;

import app.encoding.Comparisons;
import app.encoding.ContextUtils;
import app.encoding.Preconditions;

/**
 * Base class that attaches dependency injection and a wrapped context to the photo frame fragment;
 * the subclass must be YLPhotoFrameFragment or the cast in inject() fails.
 */
@Instrumented
public abstract class Hilt_YLPhotoFrameFragment extends Fragment2 implements GeneratedComponentManager, TraceFieldInterface {
  public Trace _nr_trace;

  public FragmentContextWrapper contextWrapper;

  public boolean usesBaseContext;

  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Double-checked locking: the volatile field plus the lock ensure only one component manager is
   * created even if threads race.
   */
  public final ComponentManager fragmentComponentManager() {
    if (this.componentManager == null) {
      synchronized(this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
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
    // A second attach must target the same activity; a retained fragment moving to a new activity
    // would keep a stale context and component, so that case throws.
    Preconditions.checkArgument(contextWrapper == null
    || ComponentManager.unwrapActivity(contextWrapper) == activity,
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
    // Returns null while detached, unless the base context path is in use, so callers see the
    // normal fragment lifecycle.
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

  /**
   * The wrapper is built only once; later attaches reuse it, which is why the activity check above
   * is needed.
   */
  public final void initFragmentContext() {
    if (this.contextWrapper == null) {
      this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      this.usesBaseContext = ContextUtils.usesBaseContext(super.getContext());
    }
  }

  /**
   * The flag stops a second injection when both onAttach overloads run for the same attach.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((YLPhotoFrameFragment_GeneratedInjector) this.generatedComponent()).injectYLPhotoFrameFragment((YLPhotoFrameFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Comparisons.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the wrapped context, so injection done through a view's context resolves
    // to this fragment's component.
    return baseLayoutInflater.cloneInContext(new FragmentContextWrapper(baseLayoutInflater, this));
  }
}
