/*
 * Fills the three injected fields of a YLShopMapFragment: the YLShopMapUseCase, a
 * PermissionManager and a GetApplicationDesignSettingsUseCase. Providers for them are stored by
 * the constructor or create. injectMembers resolves each one and passes the value to the matching
 * static setter, which assigns the fragment field directly.
 */
package li.yapp.sdk.features.shop.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase;

public final class YLShopMapFragment_MembersInjector implements MembersInjector<YLShopMapFragment> {
  public final Provider<YLShopMapUseCase> shopMapUseCaseProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public YLShopMapFragment_MembersInjector(Provider<YLShopMapUseCase> shopMapUseCaseProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.shopMapUseCaseProvider = shopMapUseCaseProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  public static MembersInjector<YLShopMapFragment> create(
      Provider<YLShopMapUseCase> shopMapUseCaseProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new YLShopMapFragment_MembersInjector(shopMapUseCaseProvider, permissionManagerProvider, designSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(YLShopMapFragment instance) {
    // Fields are set in this order: map use case, permission manager, design settings. An
    // exception from any provider stops the sequence and leaves the remaining fields untouched.
    injectShopMapUseCase(instance, shopMapUseCaseProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectDesignSettingsUseCase(instance, designSettingsUseCaseProvider.get());
  }

  /**
   * The setters are independent of the providers and of each other, so one field can be assigned
   * alone; a null argument is stored as is.
   */
  public static void injectDesignSettingsUseCase(YLShopMapFragment instance,
      GetApplicationDesignSettingsUseCase designSettingsUseCase) {
    instance.designSettingsUseCase = designSettingsUseCase;
  }

  public static void injectPermissionManager(YLShopMapFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectShopMapUseCase(YLShopMapFragment instance,
      YLShopMapUseCase shopMapUseCase) {
    instance.shopMapUseCase = shopMapUseCase;
  }
}
