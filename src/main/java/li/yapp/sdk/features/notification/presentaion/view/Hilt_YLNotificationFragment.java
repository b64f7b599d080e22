package li.yapp.sdk.features.notification.presentaion.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.L0_2;

import app.encoding.ContextUtils;
import app.encoding.Comparisons;
import app.encoding.Preconditions;

import component.ComponentManager;
import component.FragmentContextWrapper;

import generated.GeneratedComponentManager;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLNotificationFragment extends YLBaseFragment implements GeneratedComponentManager {
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  public FragmentContextWrapper contextWrapper;

  public boolean contextValid;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final FragmentContextWrapper fragmentContext = contextWrapper;
    // Same-Activity rule as the dialog variant: a retained fragment attached to a new Activity
    // fails here.
    Preconditions.checkState(fragmentContext == null || ComponentManager.findActivity(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null when detached unless the context fix is disabled, in which case the stale
    // wrapper is kept.
    if (super.getContext() == null && !contextValid) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from this fragment receive a wrapper context tied to it.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    // Built once; contextValid records whether the old context may be returned after detach.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      contextValid = ContextUtils.isContextFixDisabled(super.getContext());
    }
  }

  public final ComponentManager componentManagerInternal() {
    // Lazy, thread-safe creation guarded by componentManagerLock and the volatile field.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Injection runs at most once per instance even if both onAttach overloads fire.
    if (!injected) {
      injected = true;
      ((YLNotificationFragment_GeneratedInjector) generatedComponent()).injectYLNotificationFragment((YLNotificationFragment) this);
    }
  }

  @Override
  public L0_2 getDefaultViewModelProviderFactory() {
    return Comparisons.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
