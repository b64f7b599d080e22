/*
 * Fills the permissionManager field of YLARCoreBaseFragment from a Provider. injectMembers
 * resolves the provider and hands the result to the static injectPermissionManager.
 * YLARCoreAugmentedImageFragment_MembersInjector also calls that method, so a subclass's base
 * field is set by the same code.
 */
package li.yapp.sdk.features.ar.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.PermissionManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YLARCoreBaseFragment_MembersInjector implements MembersInjector<YLARCoreBaseFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public YLARCoreBaseFragment_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<YLARCoreBaseFragment> create(
      Provider<PermissionManager> permissionManagerProvider) {
    return new YLARCoreBaseFragment_MembersInjector(permissionManagerProvider);
  }

  @Override
  public void injectMembers(YLARCoreBaseFragment instance) {
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static void injectPermissionManager(YLARCoreBaseFragment instance,
      PermissionManager permissionManager) {
    // Plain field assignment: whatever the provider returned, null included, is stored as is.
    instance.permissionManager = permissionManager;
  }
}
