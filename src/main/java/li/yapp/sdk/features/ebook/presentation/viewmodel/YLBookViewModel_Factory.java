/*
 * Dagger Factory that builds a new YLBookViewModel from a YLBookUseCase provider on every get.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;

public final class YLBookViewModel_Factory implements Factory<YLBookViewModel> {
  public final Provider<YLBookUseCase> useCaseProvider;

  public YLBookViewModel_Factory(Provider<YLBookUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLBookViewModel get() {
    // The provider is read on each call, so whether ViewModels share one use case depends on how
    // that binding is scoped.
    return newInstance(useCaseProvider.get());
  }

  public static YLBookViewModel_Factory create(Provider<YLBookUseCase> useCaseProvider) {
    return new YLBookViewModel_Factory(useCaseProvider);
  }

  public static YLBookViewModel newInstance(YLBookUseCase useCase) {
    return new YLBookViewModel(useCase);
  }
}
