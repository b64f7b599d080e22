/*
 * Supplies a PermissionManager for dependency injection by asking ActivityModule to build one for
 * the FragmentActivity that the held provider returns. get() resolves the activity and hands it to
 * the static permissionManager, which can also be called directly with a module and an activity,
 * without a factory instance.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import androidx.fragment.app.FragmentActivity;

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
public final class ActivityModule_PermissionManagerFactory implements Factory<PermissionManager> {
  public final ActivityModule module;

  public final Provider<FragmentActivity> provider;

  public ActivityModule_PermissionManagerFactory(ActivityModule module,
      Provider<FragmentActivity> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PermissionManager get() {
    // Nothing is cached here, so each call fetches the activity again and asks the module for a
    // new manager.
    return permissionManager(module, provider.get());
  }

  public static ActivityModule_PermissionManagerFactory create(ActivityModule module,
      Provider<FragmentActivity> provider) {
    return new ActivityModule_PermissionManagerFactory(module, provider);
  }

  public static PermissionManager permissionManager(ActivityModule instance,
      FragmentActivity activity) {
    PermissionManager manager = instance.permissionManager(activity);
    // A null result from the module throws NullPointerException here, so callers never receive a
    // null manager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
