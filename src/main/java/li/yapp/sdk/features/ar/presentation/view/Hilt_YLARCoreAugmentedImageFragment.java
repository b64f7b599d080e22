/*
 * Hilt layer for YLARCoreAugmentedImageFragment, placed between it and YLARCoreBaseFragment, with
 * its own context-wrapping and injection state. Both onAttach overloads wrap the host context once
 * and then call inject. inject casts the component from generatedComponent to
 * YLARCoreAugmentedImageFragment_GeneratedInjector and injects this fragment. getContext and
 * onGetLayoutInflater hand out contexts wrapped for this fragment.
 */
package li.yapp.sdk.features.ar.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_YLARCoreAugmentedImageFragment extends YLARCoreBaseFragment {
  public ContextWrapper componentContext2;

  public boolean contextChecked2;

  public boolean injected2 = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext2();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check fails only when a wrapper already exists and its activity differs from the new
    // one. A first attach, or a reattach to the same activity, passes.
    Preconditions.checkState(componentContext2 == null || FragmentComponentManager.findActivity(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext2();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and the fix flag was not recorded as
    // disabled. Otherwise it builds the wrapper if needed and returns it, even after the host
    // context is gone.
    if (super.getContext() == null && !contextChecked2) {
      return null;
    }
    ensureComponentContext2();
    return componentContext2;
  }

  public final void ensureComponentContext2() {
    if (componentContext2 == null) {
      // The wrapper is built once and kept, and the flag is read from the same host context at
      // that moment.
      componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone bound to a wrapper around the inflater, so views inflated for this
    // fragment get a context tied to it.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so a repeat call, such as from the second onAttach
    // overload, does nothing.
    if (!injected2) {
      injected2 = true;
      ((YLARCoreAugmentedImageFragment_GeneratedInjector) generatedComponent()).injectYLARCoreAugmentedImageFragment((YLARCoreAugmentedImageFragment) this);
    }
  }
}
