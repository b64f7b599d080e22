package li.yapp.sdk.features.shop.presentation.view;

import H9.a_2;

import b9.b_2;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

/**
 * Injects the view model factory and the design settings use case into YLShopFragment.
 */
public final class YLShopFragment_MembersInjector implements b_2<YLShopFragment> {
  public final a_2<YLShopViewModel.ViewModelAssistedFactory> assistedFactoryProvider;

  public final a_2<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public YLShopFragment_MembersInjector(
      a_2<YLShopViewModel.ViewModelAssistedFactory> assistedFactoryProvider,
      a_2<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  public static b_2<YLShopFragment> create(
      a_2<YLShopViewModel.ViewModelAssistedFactory> assistedFactoryProvider,
      a_2<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new YLShopFragment_MembersInjector(assistedFactoryProvider, designSettingsUseCaseProvider);
  }

  /**
   * The assisted factory is set before the design settings; both are fetched from their providers
   * on every call.
   */
  @Override
  public void injectMembers(YLShopFragment instance) {
    injectAssistedFactory(instance, assistedFactoryProvider.get());
    injectDesignSettingsUseCase(instance, designSettingsUseCaseProvider.get());
  }

  /**
   * Static setters let the generated component assign each field on its own.
   */
  public static void injectAssistedFactory(YLShopFragment instance,
      YLShopViewModel.ViewModelAssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  public static void injectDesignSettingsUseCase(YLShopFragment instance,
      GetApplicationDesignSettingsUseCase designSettingsUseCase) {
    instance.designSettingsUseCase = designSettingsUseCase;
  }
}
