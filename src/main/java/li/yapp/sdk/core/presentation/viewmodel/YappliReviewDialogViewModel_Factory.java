/*
 * Creates YappliReviewDialogViewModel instances by combining an injected ReviewUseCase with a
 * ReviewTrigger.Type supplied by the caller at creation time. It does not implement Factory,
 * because get() needs that extra runtime argument.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YappliReviewDialogViewModel_Factory {
  public final Provider<ReviewUseCase> reviewUseCaseProvider;

  public YappliReviewDialogViewModel_Factory(Provider<ReviewUseCase> reviewUseCaseProvider) {
    this.reviewUseCaseProvider = reviewUseCaseProvider;
  }

  // The trigger type is passed straight through on every call, while the use case is fetched fresh
  // from its provider each time.
  public YappliReviewDialogViewModel get(ReviewTrigger.Type reviewTriggerType){
    return newInstance(reviewUseCaseProvider.get(), reviewTriggerType);
  }

  public static YappliReviewDialogViewModel_Factory create(
      Provider<ReviewUseCase> reviewUseCaseProvider) {
    return new YappliReviewDialogViewModel_Factory(reviewUseCaseProvider);
  }

  public static YappliReviewDialogViewModel newInstance(ReviewUseCase reviewUseCase,
      ReviewTrigger.Type reviewTriggerType) {
    return new YappliReviewDialogViewModel(reviewUseCase, reviewTriggerType);
  }
}
