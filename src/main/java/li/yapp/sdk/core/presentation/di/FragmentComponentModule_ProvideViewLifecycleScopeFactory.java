/*
 * Supplies a LifecycleCoroutineScope for Dagger from
 * FragmentComponentModule.INSTANCE.provideViewLifecycleScope, applied to the Fragment the stored
 * provider yields. Each get() asks the provider and the module again. The static method lets code
 * that already holds a Fragment take the same path directly.
 */
package li.yapp.sdk.core.presentation.di;

import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentComponentModule_ProvideViewLifecycleScopeFactory implements
    Factory {
  public final Provider fragmentProvider;

  public FragmentComponentModule_ProvideViewLifecycleScopeFactory(
      Provider fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleCoroutineScope get() {
    return provideViewLifecycleScope((Fragment) fragmentProvider.get());
  }

  public static FragmentComponentModule_ProvideViewLifecycleScopeFactory create(
      Provider fragmentProvider) {
    return new FragmentComponentModule_ProvideViewLifecycleScopeFactory(fragmentProvider);
  }

  public static LifecycleCoroutineScope provideViewLifecycleScope(Fragment fragment) {
    LifecycleCoroutineScope viewLifecycleScope = FragmentComponentModule.INSTANCE.provideViewLifecycleScope(fragment);
    // A null scope fails here with a NullPointerException rather than being handed on.
    Preconditions.checkNotNullFromProvides(viewLifecycleScope);
    return viewLifecycleScope;
  }
}
