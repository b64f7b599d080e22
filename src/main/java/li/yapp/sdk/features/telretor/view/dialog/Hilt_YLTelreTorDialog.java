package li.yapp.sdk.features.telretor.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.L0_2;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import g2.o_2;

import app.encoding.A0_2;
import app.encoding.k0_2;
import app.encoding.w0_2;

import h9.i_2;
import h9.m_2;

import j9.b_2;

/**
 * Base class for the dialog. It attaches a component-bound context, injects members once, and
 * routes view models through the component's factory.
 */
@Instrumented
public abstract class Hilt_YLTelreTorDialog extends o_2 implements b_2, TraceFieldInterface {
  public Trace _nr_trace;

  public volatile i_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public m_2 fragmentContextWrapper;

  public boolean disableContextAttach;

  public b_2 componentManager() {
    return getComponentManager();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      _nr_trace = trace;
    } catch (Exception e) {
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public i_2 createComponentManager() {
    return new i_2(this);
  }

  /**
   * Double-checked locking. The field is volatile, so a thread reading outside the lock sees a
   * fully built manager, and only one is ever created.
   */
  public final i_2 getComponentManager() {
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
   * The wrapper is built once; later calls keep the first context, even if super's context has
   * changed since.
   */
  public final void initContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = new m_2(super.getContext(), this);
      disableContextAttach = A0_2.g(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returning null until attached stops callers from getting a wrapper around a null base
    // context.
    if (super.getContext() == null && !disableContextAttach) {
      return null;
    }
    initContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A second attach to a different activity would leave the wrapper pointing at the old one, so
    // a retained fragment fails here.
    w0_2.b(fragmentContextWrapper == null || i_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the wrapped context, so views built from this inflater also resolve
    // injection through the component.
    return inflater.cloneInContext(new m_2(inflater, this));
  }

  public void inject() {
    // The flag makes injection happen once, even though both onAttach overloads call this method.
    if (!injected) {
      injected = true;
      ((YLTelreTorDialog_GeneratedInjector) generatedComponent()).injectYLTelreTorDialog((YLTelreTorDialog) this);
    }
  }

  @Override
  public L0_2 getDefaultViewModelProviderFactory() {
    return k0_2.f(this, super.getDefaultViewModelProviderFactory());
  }
}
