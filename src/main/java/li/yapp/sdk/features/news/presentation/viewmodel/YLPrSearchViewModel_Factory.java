/*
 * Builds YLPrSearchViewModel instances from two injected providers, the application and the search
 * use case. The providers are stored at construction and queried only inside get, so each get call
 * asks both again and then constructs a fresh view model through newInstance.
 */
package li.yapp.sdk.features.news.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;

public final class YLPrSearchViewModel_Factory implements Factory<YLPrSearchViewModel> {
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<YLPrSearchUseCase> useCaseProvider;

  public YLPrSearchViewModel_Factory(Provider<BaseApplication> applicationProvider,
      Provider<YLPrSearchUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLPrSearchViewModel get() {
    // The application provider is queried before the use case provider; if either throws, the
    // exception propagates and no view model is built.
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static YLPrSearchViewModel_Factory create(Provider<BaseApplication> applicationProvider,
      Provider<YLPrSearchUseCase> useCaseProvider) {
    return new YLPrSearchViewModel_Factory(applicationProvider, useCaseProvider);
  }

  public static YLPrSearchViewModel newInstance(BaseApplication application,
      YLPrSearchUseCase useCase) {
    return new YLPrSearchViewModel(application, useCase);
  }
}
