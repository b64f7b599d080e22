/*
 * Supplies a PermissionManager for injection by asking FragmentModule to build one for the
 * Fragment that the held provider returns. get() resolves the Fragment and passes it to the static
 * permissionManager, which calls the module and rejects a null manager.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import li.yapp.sdk.core.presentation.PermissionManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FragmentModule_PermissionManagerFactory implements Factory<PermissionManager> {
  public final FragmentModule module;

  public final Provider<Fragment> provider;

  public FragmentModule_PermissionManagerFactory(FragmentModule module,
      Provider<Fragment> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PermissionManager get() {
    // The Fragment is fetched on each call, so every manager is built for whatever Fragment the
    // provider returns at that moment.
    return permissionManager(module, provider.get());
  }

  public static FragmentModule_PermissionManagerFactory create(FragmentModule module,
      Provider<Fragment> provider) {
    return new FragmentModule_PermissionManagerFactory(module, provider);
  }

  public static PermissionManager permissionManager(FragmentModule instance, Fragment fragment) {
    PermissionManager manager = instance.permissionManager(fragment);
    // A null manager from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
