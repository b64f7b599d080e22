/*
 * Creates a HealthCareViewModel for an action URL. It hands the view model the base application
 * and the health care use case, both taken from the app component behind the given
 * ComponentProvider.
 */
package app.injection;

import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase;
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel;

public final class HealthCareViewModelFactory implements HealthCareViewModel.Factory {
    public final ComponentProvider holder;
    
    public HealthCareViewModelFactory(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public HealthCareViewModel create(String actionURL) {
        return new HealthCareViewModel(
                actionURL,
                this.holder.appComponent.provideBaseApplication(),
                (HealthCareUseCase) this.holder.appComponent.healthCareUseCaseProvider.get()
        );
    }
}
