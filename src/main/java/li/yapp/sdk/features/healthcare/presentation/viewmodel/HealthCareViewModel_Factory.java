/*
 * Builds HealthCareViewModel objects that need a caller-supplied string as well as injected
 * dependencies. get takes arlJson from the caller and resolves the application and the use case
 * from providers on each call. Because get needs an argument, this class implements no Factory
 * interface; HealthCareViewModel_Factory_Impl adapts it to HealthCareViewModel.Factory.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase;

public final class HealthCareViewModel_Factory {
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<HealthCareUseCase> useCaseProvider;

  public HealthCareViewModel_Factory(Provider<BaseApplication> applicationProvider,
      Provider<HealthCareUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public HealthCareViewModel get(String arlJson) {
    return newInstance(arlJson, applicationProvider.get(), useCaseProvider.get());
  }

  public static HealthCareViewModel_Factory create(Provider<BaseApplication> applicationProvider,
      Provider<HealthCareUseCase> useCaseProvider) {
    return new HealthCareViewModel_Factory(applicationProvider, useCaseProvider);
  }

  public static HealthCareViewModel newInstance(String arlJson, BaseApplication application,
      HealthCareUseCase useCase) {
    return new HealthCareViewModel(arlJson, application, useCase);
  }
}
