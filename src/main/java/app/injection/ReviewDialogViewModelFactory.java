/*
 * Creates a YappliReviewDialogViewModel for a review trigger type. Its review use case comes from
 * a static helper on ApplicationComponent applied to the app component, rather than from a
 * provider field.
 */
package app.injection;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

public final class ReviewDialogViewModelFactory implements YappliReviewDialogViewModel.ViewModelAssistedFactory {
    public final ComponentProvider holder;
    
    public ReviewDialogViewModelFactory(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public YappliReviewDialogViewModel create(ReviewTrigger.Type triggerType) {
        return new YappliReviewDialogViewModel(
                ApplicationComponent.provideReviewUseCase(this.holder.appComponent), triggerType
        );
    }
}
