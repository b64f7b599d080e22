/*
 * View-model creation callback. Given the assisted factory, it builds a
 * YappliReviewDialogViewModel for the trigger type captured at construction.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

public final class ReviewViewModelFactoryLambda extends Lambda implements Function1 {

    public final ReviewTrigger.Type type;

    public ReviewViewModelFactoryLambda(ReviewTrigger.Type type) {
        super(1);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        YappliReviewDialogViewModel.ViewModelAssistedFactory factory = (YappliReviewDialogViewModel.ViewModelAssistedFactory) obj;
        // A null factory is rejected with an exception before create is called.
        Intrinsics.checkNotNullParameter(factory, "it");
        // Each call creates the view model with the same captured type.
        return factory.create(this.type);
    }
}
