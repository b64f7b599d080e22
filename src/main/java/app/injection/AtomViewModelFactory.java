/*
 * Builds an AtomViewModel for a given function id by gathering each collaborator from the
 * application-wide component reached through a ComponentProvider. The router and fetch-page use
 * case come from the app component's providers, and the analytics manager is made from its
 * application module. The blueprint map and the location manager factory come from the component
 * held by the ScopedProvider in holder.holder. Only the function id varies from call to call.
 */
package app.injection;


import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.core.presentation.LocationManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.di.ApplicationModule_ProvideAnalyticsManagerFactory;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;

public final class AtomViewModelFactory implements AtomViewModel.Factory{
    public final ComponentProvider holder;
    
    public AtomViewModelFactory(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public AtomViewModel create(String functionId) {
        BaseApplication application = this.holder.appComponent.provideBaseApplication();
        Router router = (Router) this.holder.appComponent.routerProvider.get();
        AnalyticsManager analyticsManager = ApplicationModule_ProvideAnalyticsManagerFactory
                .provideAnalyticsManager(this.holder.appComponent.applicationModule);
        FetchPageUseCase fetchPageUseCase = (FetchPageUseCase) this.holder.appComponent.fetchPageUseCaseProvider.get();
        // The cast requires holder.holder to be a ScopedProvider; any other type makes create
        // throw ClassCastException before a view model is built.
        ScopedProvider scopedProvider = (ScopedProvider) this.holder.holder;
        ApplicationComponent component = scopedProvider.component;
        // Maps each atom entity type to the provider of its blueprint mapper; the map is
        // immutable, so the entity types cannot change once the view model holds it.
        java.util.Map blueprints = ApplicationComponent.createItemViewModelMap(component);
        LocationManager.Factory locationManagerFactory =
                (LocationManager.Factory) scopedProvider.locationManagerFactoryProvider.get();
        return new AtomViewModel(
                functionId,
                application,
                router,
                analyticsManager,
                fetchPageUseCase,
                blueprints,
                locationManagerFactory
        );
    }
}
