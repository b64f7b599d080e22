/*
 * Injects a YLShopFragment with a YLShopViewModel.ViewModelAssistedFactory and a
 * GetApplicationDesignSettingsUseCase. The constructor and create keep one provider for each.
 * injectMembers resolves the assisted factory first, then the design settings use case, and writes
 * each through its static setter.
 */
package li.yapp.sdk.features.shop.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

public final class YLShopFragment_MembersInjector implements MembersInjector<YLShopFragment> {
  public final Provider<YLShopViewModel.ViewModelAssistedFactory> assistedFactoryProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public YLShopFragment_MembersInjector(
      Provider<YLShopViewModel.ViewModelAssistedFactory> assistedFactoryProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  public static MembersInjector<YLShopFragment> create(
      Provider<YLShopViewModel.ViewModelAssistedFactory> assistedFactoryProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new YLShopFragment_MembersInjector(assistedFactoryProvider, designSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(YLShopFragment instance) {
    // Each injectMembers call asks both providers again, so injecting the same fragment twice
    // replaces both fields with whatever the providers return at that time.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
    injectDesignSettingsUseCase(instance, designSettingsUseCaseProvider.get());
  }

  /**
   * The static setters assign the field with no checks, so a caller can set one dependency without
   * building providers for the other.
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
