/*
 * Sets the two injected fields of YLARCoreAugmentedImageFragment. injectMembers reads one
 * PermissionManager and one ActivationManager from their providers. It sets the permission manager
 * through YLARCoreBaseFragment_MembersInjector's static setter, so the base class field is filled
 * by the same code, and sets the activation manager through injectActivationManager here. create
 * just stores the providers.
 */
package li.yapp.sdk.features.ar.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.PermissionManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YLARCoreAugmentedImageFragment_MembersInjector implements MembersInjector<YLARCoreAugmentedImageFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<ActivationManager> activationManagerProvider;

  public YLARCoreAugmentedImageFragment_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ActivationManager> activationManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.activationManagerProvider = activationManagerProvider;
  }

  public static MembersInjector<YLARCoreAugmentedImageFragment> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ActivationManager> activationManagerProvider) {
    return new YLARCoreAugmentedImageFragment_MembersInjector(permissionManagerProvider, activationManagerProvider);
  }

  @Override
  public void injectMembers(YLARCoreAugmentedImageFragment instance) {
    // The permission manager is set before the activation manager, and each injectMembers call
    // resolves both providers again.
    YLARCoreBaseFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectActivationManager(instance, activationManagerProvider.get());
  }

  public static void injectActivationManager(YLARCoreAugmentedImageFragment instance,
      ActivationManager activationManager) {
    // Direct field write, so the field must be visible from this package for the class to compile.
    instance.activationManager = activationManager;
  }
}
