/*
 * Hilt injection base for the two-view my-page fragment. On attach it wraps the fragment's context
 * with the component manager's context wrapper and injects the fragment once through
 * YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector. The component manager is created
 * lazily under double-checked locking. getContext, the layout inflater and the default view model
 * factory all return Hilt-aware versions, so inflated views and view models can reach the Hilt
 * component.
 */
package li.yapp.sdk.features.point1.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLMypageFragment_YLMypageTwoViewFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
  // ViewComponentManager$FragmentContextWrapper for getContext fix
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Declared volatile so the double-checked lazy creation in componentManager() shows a fully
   * built manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject run at most once, even though onAttach can be called more than once.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment reattached to a different activity would keep its old wrapper, so this check
    // fails fast instead.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final void initializeComponentContext() {
    // The wrapper and the flag are computed once, on the first attach, and later attaches reuse
    // them.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, the fragment reports no context, unless the fix is disabled. In that case
    // the wrapper from an earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapped context lets views inflated for this fragment reach the
    // Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call cannot inject twice.
      injected = true;
      ((YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector) generatedComponent()).injectYLMypageFragment_YLMypageTwoViewFragment((YLMypageFragment.YLMypageTwoViewFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models get their dependencies; other view models fall
    // back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
