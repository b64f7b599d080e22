package li.yapp.sdk.features.shop.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.L0_2;

import app.encoding.A0_2;
import app.encoding.k0_2;
import app.encoding.w0_2;

import h9.i_2;
import h9.m_2;

import j9.b_2;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

/**
 * Extends YLBaseFragment rather than y_2 and has no tracing hook; otherwise it wires the fragment
 * the same way as the other bases.
 */
public abstract class Hilt_YLShopFragment extends YLBaseFragment implements b_2 {
  /**
   * Volatile so that the double-checked locking publishes a fully built manager.
   */
  public volatile i_2 componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops repeated injection when both onAttach overloads run.
   */
  public boolean injected = false;

  /**
   * The wrapper must exist before inject, which depends on it through the component.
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
   * Double-checked locking: creation happens under the lock, with a second null check.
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
   * Only the first call builds the wrapper and records the flag.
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
   * The flag is set first, so re-entrant calls skip injection.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((YLShopFragment_GeneratedInjector) generatedComponent()).injectYLShopFragment(((YLShopFragment) this));
    }
  }

  @Override
  public L0_2 getDefaultViewModelProviderFactory() {
    return k0_2.f(this, super.getDefaultViewModelProviderFactory());
  }

  public m_2 contextWrapper;

  public boolean disableGetContextFix;
}
