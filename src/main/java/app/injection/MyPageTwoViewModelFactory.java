package app.injection;

import li.yapp.sdk.features.point1.domain.PointCard1UseCase;
import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel;

/**
 * Takes the function id from the caller and the use case from the component.
 */
public final class MyPageTwoViewModelFactory implements MyPageTwoViewModel.Factory {
    public final ComponentProvider holder;

    public MyPageTwoViewModelFactory(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public MyPageTwoViewModel create(String functionId) {
        return new MyPageTwoViewModel(
                functionId,
                (PointCard1UseCase) this.holder.appComponent.pointCard1UseCaseProvider.get()
        );
    }
}
