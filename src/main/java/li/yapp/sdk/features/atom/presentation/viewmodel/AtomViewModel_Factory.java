/*
 * Builds AtomViewModel instances that need a page id known only at call time, plus six
 * dependencies drawn from stored providers. create wraps the providers in a factory. Each
 * get(pageId) call asks every provider for a value, casts it to the parameter type and hands
 * everything to newInstance. newInstance calls the AtomViewModel constructor with the arguments in
 * a fixed order.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.core.presentation.LocationManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.features.atom.domain.entity.AtomObject;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper;

public final class AtomViewModel_Factory {
  /**
   * Each provider is read again on every get call, so whether two view models share a dependency
   * depends on how that provider was bound.
   */
  public final Provider applicationProvider;

  public final Provider routerProvider;

  public final Provider analyticsManagerProvider;

  public final Provider fetchPageUseCaseProvider;

  /**
   * Supplies the map from each AtomObject subclass to the provider of the ViewBlueprintMapper that
   * handles it; the cast in get drops its type arguments.
   */
  public final Provider atomObjectMapProvider;

  public final Provider locationManagerFactoryProvider;

  public AtomViewModel_Factory(Provider applicationProvider,
      Provider routerProvider, Provider analyticsManagerProvider,
      Provider fetchPageUseCaseProvider,
      Provider atomObjectMapProvider,
      Provider locationManagerFactoryProvider) {
    this.applicationProvider = applicationProvider;
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fetchPageUseCaseProvider = fetchPageUseCaseProvider;
    this.atomObjectMapProvider = atomObjectMapProvider;
    this.locationManagerFactoryProvider = locationManagerFactoryProvider;
  }

  /**
   * The page id comes from the caller, not from a provider. If a provider returns a value of the
   * wrong type, the call fails here with a ClassCastException.
   */
  public AtomViewModel get(String pageId) {
    return newInstance(pageId, (BaseApplication) applicationProvider.get(), (Router) routerProvider.get(), (AnalyticsManager) analyticsManagerProvider.get(), (FetchPageUseCase) fetchPageUseCaseProvider.get(), (Map) atomObjectMapProvider.get(), (LocationManager.Factory) locationManagerFactoryProvider.get());
  }

  public static AtomViewModel_Factory create(Provider applicationProvider,
      Provider routerProvider, Provider analyticsManagerProvider,
      Provider fetchPageUseCaseProvider,
      Provider atomObjectMapProvider,
      Provider locationManagerFactoryProvider) {
    return new AtomViewModel_Factory(applicationProvider, routerProvider, analyticsManagerProvider, fetchPageUseCaseProvider, atomObjectMapProvider, locationManagerFactoryProvider);
  }

  public static AtomViewModel newInstance(String pageId, BaseApplication application,
      Router router, AnalyticsManager analyticsManager, FetchPageUseCase fetchPageUseCase,
      Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>> atomObjectMap,
      LocationManager.Factory locationManagerFactory) {
    return new AtomViewModel(pageId, application, router, analyticsManager, fetchPageUseCase, atomObjectMap, locationManagerFactory);
  }
}
