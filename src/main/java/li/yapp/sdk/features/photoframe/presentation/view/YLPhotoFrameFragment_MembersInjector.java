/*
 * Dagger members injector for YLPhotoFrameFragment. It holds providers for the use case and the
 * permission manager. injectMembers takes one instance from each provider and writes it straight
 * into the fragment's fields. The static inject methods set a single field when a caller already
 * has the value.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;

public final class YLPhotoFrameFragment_MembersInjector implements MembersInjector<YLPhotoFrameFragment> {
  public final Provider<YLPhotoFrameUseCase> useCaseProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public YLPhotoFrameFragment_MembersInjector(Provider<YLPhotoFrameUseCase> useCaseProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<YLPhotoFrameFragment> create(
      Provider<YLPhotoFrameUseCase> useCaseProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new YLPhotoFrameFragment_MembersInjector(useCaseProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(YLPhotoFrameFragment instance) {
    // The use case is set before the permission manager. Each call asks its provider again, so
    // whether instances are shared between fragments depends on the providers' scoping.
    injectUseCase(instance, useCaseProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static void injectUseCase(YLPhotoFrameFragment instance, YLPhotoFrameUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectPermissionManager(YLPhotoFrameFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
