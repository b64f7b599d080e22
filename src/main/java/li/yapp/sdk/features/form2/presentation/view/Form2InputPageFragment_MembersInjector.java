/*
 * Dagger members injector for Form2InputPageFragment: injectMembers takes a PermissionManager from
 * the held provider on each call and writes it into the fragment's permissionManager field through
 * the static helper.
 */
package li.yapp.sdk.features.form2.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.PermissionManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Form2InputPageFragment_MembersInjector implements MembersInjector {
  // Queried once per injectMembers call.
  public final Provider permissionManagerProvider;

  public Form2InputPageFragment_MembersInjector(
      Provider permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector create(
      Provider permissionManagerProvider) {
    return new Form2InputPageFragment_MembersInjector(permissionManagerProvider);
  }

  public void injectMembers(Object instance) {
    // This overload only casts; any object that is not a Form2InputPageFragment throws
    // ClassCastException here.
    injectMembers((Form2InputPageFragment) instance);
  }

  public void injectMembers(Form2InputPageFragment instance) {
    injectPermissionManager(instance, (PermissionManager) permissionManagerProvider.get());
  }

  public static void injectPermissionManager(Form2InputPageFragment instance,
      PermissionManager permissionManager) {
    // A plain field write with no null check.
    instance.permissionManager = permissionManager;
  }
}
