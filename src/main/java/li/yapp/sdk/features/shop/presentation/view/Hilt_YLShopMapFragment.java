package li.yapp.sdk.features.shop.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.L0_2;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;

import g2.y_2;

import app.encoding.A0_2;
import app.encoding.k0_2;
import app.encoding.w0_2;

import h9.i_2;
import h9.m_2;

import j9.b_2;

/**
 * Attach-time wiring for YLShopMapFragment, identical to the other y_2-based fragments.
 */
@Instrumented
public abstract class Hilt_YLShopMapFragment extends y_2 implements b_2, TraceFieldInterface {
  /**
   * Volatile so that the double-checked locking publishes a fully built manager.
   */
  public volatile i_2 componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run across both onAttach overloads.
   */
  public boolean injected = false;

  /**
   * Order matters: the context wrapper first, then inject.
   */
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

  public i_2 createComponentManager() {
    return new i_2(this);
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  /**
   * Double-checked locking prevents duplicate managers when threads race.
   */
  public final i_2 getComponentManager() {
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
   * Built once; later attaches keep the first wrapper and flag.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new m_2(super.getContext(), this);
      disableGetContextFix = A0_2.g(super.getContext());
    }
  }

  /**
   * Returns null while detached unless the stored flag permits otherwise.
   */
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
    return inflater.cloneInContext(new m_2(inflater, this));
  }

  /**
   * Fails if the fragment is attached again to a different activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    w0_2.b(
       contextWrapper == null || i_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * The flag is set before the injection call, so re-entry is ignored.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((YLShopMapFragment_GeneratedInjector) generatedComponent()).injectYLShopMapFragment(((YLShopMapFragment) this));
    }
  }

  @Override
  public L0_2 getDefaultViewModelProviderFactory() {
    return k0_2.f(this, super.getDefaultViewModelProviderFactory());
  }

  public m_2 contextWrapper;

  public boolean disableGetContextFix;

  public com.newrelic.agent.android.tracing.Trace _nr_trace;

  /**
   * The catch is empty, so this hook never throws.
   */
  @Override
  public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace nr_trace) {
    try {
      _nr_trace  = nr_trace;
    } catch (Exception e) {
    }
  } 
}
