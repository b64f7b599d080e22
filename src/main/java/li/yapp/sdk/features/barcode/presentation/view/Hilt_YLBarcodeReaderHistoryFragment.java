/*
 * Does the same attach-time injection for YLBarcodeReaderHistoryFragment. onAttach creates a
 * context wrapper bound to this fragment if none exists yet. It then calls inject(), which casts
 * the lazily created component to YLBarcodeReaderHistoryFragment_GeneratedInjector and injects the
 * subclass once. getContext and onGetLayoutInflater expose the wrapped context.
 * getDefaultViewModelProviderFactory routes through Hilt so the fragment's ViewModels receive
 * their dependencies.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLBarcodeReaderHistoryFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * volatile so that a thread skipping the lock still sees a fully created manager.
   */
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper contextWrapper;

  public boolean disableContextWrapping;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  // Double-checked lazy creation of the component manager
  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // createComponentManager runs at most once, because the second null check happens under
          // componentManagerLock.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // A detached fragment has no base context, and null comes back unless FragmentGetContextFix is
    // disabled for that context.
    if (super.getContext() == null && !disableContextWrapping) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Order matters: the wrapper is created before injection runs.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater gives inflated views the component-bound context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // If a wrapper already exists, the activity it was built on must equal the one now attaching,
    // or checkState throws.
    if (contextWrapper != null) {
      Preconditions.checkState(
        FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    } else {
      ensureContextWrapper();
    }
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured together with the wrapper and never re-read afterward.
      disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Set before injecting, so a second onAttach call finds it true and skips injection.
    if (!injected) {
      injected = true;
      ((YLBarcodeReaderHistoryFragment_GeneratedInjector) this.generatedComponent()).injectYLBarcodeReaderHistoryFragment((YLBarcodeReaderHistoryFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory());
  }
}
