/*
 * Creates a YLValviLiaCategoryChildViewModel for one category code. It passes the single-selection
 * parameter, mode and callback through unchanged and adds only the Application from the app
 * component's context module.
 */
package app.injection;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;

public final class ValviLiaCategoryChildViewModelFactory implements YLValviLiaCategoryChildViewModel.Factory {
    public final ComponentProvider holder;
    
    public ValviLiaCategoryChildViewModelFactory(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public YLValviLiaCategoryChildViewModel create(
            String categoryCode,
            QueryParamInfo.SingleSelectionParam singleSelectionParam,
            int mode,
            YLValviLiaCategoryChildViewModel.Callback callback
    ) {
        // No use case or repository is injected here; apart from the Application, the view model
        // works only from what the caller passes.
        return new YLValviLiaCategoryChildViewModel(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.holder.appComponent.applicationContextModule),
                categoryCode,
                singleSelectionParam,
                mode,
                callback
        );
    }
}
