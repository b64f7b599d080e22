/*
 * Supplies the LifecycleOwner that FragmentComponentModule.INSTANCE.provideViewLifecycleOwner
 * returns for the Fragment taken from the stored provider. Each get() repeats the lookup, so the
 * result reflects whatever the module returns at the moment of the call, not a value fixed when
 * the factory was built.
 */
package li.yapp.sdk.core.presentation.di;

import androidx.lifecycle.LifecycleOwner;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentComponentModule_ProvideViewLifecycleOwnerFactory implements
    Factory {
  public final Provider fragmentProvider;

  public FragmentComponentModule_ProvideViewLifecycleOwnerFactory(
      Provider fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideViewLifecycleOwner((Fragment) fragmentProvider.get());
  }

  public static FragmentComponentModule_ProvideViewLifecycleOwnerFactory create(
      Provider fragmentProvider) {
    return new FragmentComponentModule_ProvideViewLifecycleOwnerFactory(fragmentProvider);
  }

  public static LifecycleOwner provideViewLifecycleOwner(Fragment fragment) {
    LifecycleOwner viewLifecycleOwner = FragmentComponentModule.INSTANCE.provideViewLifecycleOwner(fragment);
    // A null result is rejected here with a NullPointerException before it is returned.
    Preconditions.checkNotNullFromProvides(viewLifecycleOwner);
    return viewLifecycleOwner;
  }
}
