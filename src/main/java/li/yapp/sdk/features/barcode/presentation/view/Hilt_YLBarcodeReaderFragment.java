/*
 * Wires dependency injection into YLBarcodeReaderFragment's lifecycle. Either onAttach overload
 * first makes sure a context wrapper bound to this fragment exists. It then calls inject(), which
 * takes the component from the lazily created FragmentComponentManager and injects the subclass
 * once. getContext and the layout inflater hand out that wrapped context instead of the raw one.
 * The default ViewModel factory goes through Hilt's fragment factory, so injected ViewModels
 * resolve.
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

public abstract class Hilt_YLBarcodeReaderFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked first null check in componentManagerInternal sees a manager
   * published by another thread.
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
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // After detach the base context is null, and this returns null. The exception is when the
    // FragmentGetContextFix flag is set: then the cached wrapper is still returned.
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
    // The wrapper must exist before inject(), because injection may need the wrapped context.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment receive a context tied to the fragment's component, not the
    // plain activity context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A repeated attach must come from the same activity as the first. A different activity fails
    // the state check instead of reusing a wrapper bound to the old one.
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
      // The flag is read only when the wrapper is first built, so it stays fixed for this
      // instance.
      disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Both onAttach overloads call inject(), and this flag keeps field injection to a single pass.
    if (!injected) {
      injected = true;
      ((YLBarcodeReaderFragment_GeneratedInjector) this.generatedComponent()).injectYLBarcodeReaderFragment((YLBarcodeReaderFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory());
  }
}
