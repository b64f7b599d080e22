/*
 * Supplies a LifecycleOwner for Dagger. Each get() takes the Fragment from the stored provider and
 * hands it to FragmentComponentModule.INSTANCE.provideLifeCycleOwner, calling both the provider
 * and the module again every time.
 */
package li.yapp.sdk.core.presentation.di;

import androidx.lifecycle.LifecycleOwner;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentComponentModule_ProvideLifeCycleOwnerFactory implements Factory {
  public final Provider fragmentProvider;

  public FragmentComponentModule_ProvideLifeCycleOwnerFactory(
      Provider fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideLifeCycleOwner((Fragment) fragmentProvider.get());
  }

  public static FragmentComponentModule_ProvideLifeCycleOwnerFactory create(
      Provider fragmentProvider) {
    return new FragmentComponentModule_ProvideLifeCycleOwnerFactory(fragmentProvider);
  }

  public static LifecycleOwner provideLifeCycleOwner(Fragment fragment) {
    LifecycleOwner lifecycleOwner = FragmentComponentModule.INSTANCE.provideLifeCycleOwner(fragment);
    // Throws a NullPointerException if the module returned null, so a null never enters the graph
    // where a non-null LifecycleOwner is expected.
    Preconditions.checkNotNullFromProvides(lifecycleOwner);
    return lifecycleOwner;
  }
}
