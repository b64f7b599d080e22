/*
 * Fills four fields on a GPSCheckinFragment after it is constructed: a PermissionManager, an
 * ActivationManager, a CheckinUseCase and an SKUUtil. The constructor or create stores one
 * provider per dependency. injectMembers then resolves each provider and hands the value to a
 * static setter that writes straight to the fragment's field. Each static setter can also be
 * called on its own to set a single field.
 */
package li.yapp.sdk.features.shop.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.util.SKUUtil;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;

public final class GPSCheckinFragment_MembersInjector implements MembersInjector<GPSCheckinFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<ActivationManager> activationManagerProvider;

  public final Provider<CheckinUseCase> useCaseProvider;

  public final Provider<SKUUtil> skuUtilProvider;

  public GPSCheckinFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
      Provider<ActivationManager> activationManagerProvider,
      Provider<CheckinUseCase> useCaseProvider, Provider<SKUUtil> skuUtilProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.activationManagerProvider = activationManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.skuUtilProvider = skuUtilProvider;
  }

  public static MembersInjector<GPSCheckinFragment> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ActivationManager> activationManagerProvider,
      Provider<CheckinUseCase> useCaseProvider, Provider<SKUUtil> skuUtilProvider) {
    return new GPSCheckinFragment_MembersInjector(permissionManagerProvider, activationManagerProvider, useCaseProvider, skuUtilProvider);
  }

  @Override
  public void injectMembers(GPSCheckinFragment instance) {
    // Setters run in this order: permission manager, activation manager, use case, skuUtil.
    // Nothing here catches exceptions, so a provider that throws leaves the fields after it unset.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectActivationManager(instance, activationManagerProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    injectSkuUtil(instance, skuUtilProvider.get());
  }

  /**
   * Each static setter writes one field directly with no null check, so passing null sets that
   * field on the fragment to null.
   */
  public static void injectActivationManager(GPSCheckinFragment instance,
      ActivationManager activationManager) {
    instance.activationManager = activationManager;
  }

  public static void injectPermissionManager(GPSCheckinFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectSkuUtil(GPSCheckinFragment instance, SKUUtil skuUtil) {
    instance.skuUtil = skuUtil;
  }

  public static void injectUseCase(GPSCheckinFragment instance, CheckinUseCase useCase) {
    instance.useCase = useCase;
  }
}
