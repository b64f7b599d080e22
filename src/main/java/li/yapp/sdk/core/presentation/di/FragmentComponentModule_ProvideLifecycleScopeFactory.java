/*
 * Supplies a LifecycleCoroutineScope for Dagger. Each get() takes the Fragment from the stored
 * provider and passes it to FragmentComponentModule.INSTANCE.provideLifecycleScope, and this
 * factory keeps no cached result.
 */
package li.yapp.sdk.core.presentation.di;

import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentComponentModule_ProvideLifecycleScopeFactory implements Factory {
  public final Provider fragmentProvider;

  public FragmentComponentModule_ProvideLifecycleScopeFactory(
      Provider fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LifecycleCoroutineScope get() {
    // A provider that yields something other than a Fragment fails here with a ClassCastException.
    return provideLifecycleScope((Fragment) fragmentProvider.get());
  }

  public static FragmentComponentModule_ProvideLifecycleScopeFactory create(
      Provider fragmentProvider) {
    return new FragmentComponentModule_ProvideLifecycleScopeFactory(fragmentProvider);
  }

  public static LifecycleCoroutineScope provideLifecycleScope(Fragment fragment) {
    LifecycleCoroutineScope lifecycleScope = FragmentComponentModule.INSTANCE.provideLifecycleScope(fragment);
    // A null scope from the module stops here with a NullPointerException instead of being
    // injected as a non-null dependency.
    Preconditions.checkNotNullFromProvides(lifecycleScope);
    return lifecycleScope;
  }
}
