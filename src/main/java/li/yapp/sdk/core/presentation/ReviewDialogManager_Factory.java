/*
 * Builds ReviewDialogManager instances for Dagger from a single review use case provider, which is
 * asked again on every get() call. newInstance builds a manager directly from a use case, and
 * create is a static alternative to the constructor.
 */
package li.yapp.sdk.core.presentation;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

public final class ReviewDialogManager_Factory implements Factory {
  public final Provider reviewUseCaseProvider;

  public ReviewDialogManager_Factory(Provider reviewUseCaseProvider) {
    this.reviewUseCaseProvider = reviewUseCaseProvider;
  }

  @Override
  public ReviewDialogManager get() {
    return newInstance((ReviewUseCase) reviewUseCaseProvider.get());
  }

  public static ReviewDialogManager_Factory create(
      Provider reviewUseCaseProvider) {
    return new ReviewDialogManager_Factory(reviewUseCaseProvider);
  }

  public static ReviewDialogManager newInstance(ReviewUseCase reviewUseCase) {
    return new ReviewDialogManager(reviewUseCase);
  }
}
