/*
 * Builds YLARCoreAugmentedImageViewModel instances from a use case and an Application taken from
 * two providers, plus a string that the caller passes at request time. create stores the providers
 * once, get is called for each view model, and newInstance does the construction.
 */
package li.yapp.sdk.features.ar.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase;

public final class YLARCoreAugmentedImageViewModel_Factory {
  public final Provider useCaseProvider;

  public final Provider applicationProvider;

  public YLARCoreAugmentedImageViewModel_Factory(Provider useCaseProvider, Provider applicationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Both providers are queried on every call and a new view model is made each time. Whether two
   * view models share one use case depends on how those providers are scoped.
   */
  public YLARCoreAugmentedImageViewModel get(String value) {
    return newInstance((YLARCoreAugmentedImageUseCase) useCaseProvider.get(),
        (Application) applicationProvider.get(), value);
  }

  public static YLARCoreAugmentedImageViewModel_Factory create(Provider useCaseProvider,
      Provider applicationProvider) {
    return new YLARCoreAugmentedImageViewModel_Factory(useCaseProvider, applicationProvider);
  }

  public static YLARCoreAugmentedImageViewModel newInstance(YLARCoreAugmentedImageUseCase useCase,
      Application application, String value) {
    return new YLARCoreAugmentedImageViewModel(useCase, application, value);
  }
}
