/*
 * Implements YappliReviewDialogViewModel.ViewModelAssistedFactory by forwarding each create(type)
 * call to a YappliReviewDialogViewModel_Factory, which supplies the injected use case. The static
 * helpers wrap one implementation instance in an InstanceFactory, so the resulting provider always
 * returns that same object.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YappliReviewDialogViewModel_ViewModelAssistedFactory_Impl implements YappliReviewDialogViewModel.ViewModelAssistedFactory {
  public final YappliReviewDialogViewModel_Factory delegateFactory;

  public YappliReviewDialogViewModel_ViewModelAssistedFactory_Impl(YappliReviewDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YappliReviewDialogViewModel create(ReviewTrigger.Type reviewTriggerType) {
    // Only the trigger type comes from the caller. The delegate adds the ReviewUseCase and builds
    // a new view model.
    return delegateFactory.get(reviewTriggerType);
  }

  // This method and createFactoryProvider both build one wrapped instance. They differ only in
  // whether the declared return type is Provider or Factory.
  public static Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> create(
      YappliReviewDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YappliReviewDialogViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static Factory<YappliReviewDialogViewModel.ViewModelAssistedFactory> createFactoryProvider(
      YappliReviewDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YappliReviewDialogViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
