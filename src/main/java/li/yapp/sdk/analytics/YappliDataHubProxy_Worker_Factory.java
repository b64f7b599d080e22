/*
 * Builds YappliDataHubProxy.Worker objects by joining two values known only at run time, the
 * Context and WorkerParameters, with five injected dependencies: a YLDefaultManager,
 * ActivationManager, YappliAnalyticsDataDao, YLAnalyticsService and YLAdIDManager. create stores
 * the providers, and get fetches from them and calls newInstance, which runs the worker
 * constructor.
 */
package li.yapp.sdk.analytics;

import android.content.Context;

import androidx.work.WorkerParameters;
import javax.inject.Provider;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.api.YLAnalyticsService;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

public final class YappliDataHubProxy_Worker_Factory {
  public final Provider defaultManagerProvider;

  public final Provider activationManagerProvider;

  public final Provider analyticsDaoProvider;

  public final Provider analyticsServiceProvider;

  public final Provider adIdManagerProvider;

  public YappliDataHubProxy_Worker_Factory(Provider defaultManagerProvider,
      Provider activationManagerProvider,
      Provider analyticsDaoProvider,
      Provider analyticsServiceProvider,
      Provider adIdManagerProvider) {
    this.defaultManagerProvider = defaultManagerProvider;
    this.activationManagerProvider = activationManagerProvider;
    this.analyticsDaoProvider = analyticsDaoProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.adIdManagerProvider = adIdManagerProvider;
  }

  /**
   * Each call asks all five providers for values afresh, so two workers share a dependency only
   * when its provider is scoped. The raw providers are cast, so a wrong binding fails here with
   * ClassCastException.
   */
  public YappliDataHubProxy.Worker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, (YLDefaultManager) defaultManagerProvider.get(), (ActivationManager) activationManagerProvider.get(), (YappliAnalyticsDataDao) analyticsDaoProvider.get(), (YLAnalyticsService) analyticsServiceProvider.get(), (YLAdIDManager) adIdManagerProvider.get());
  }

  public static YappliDataHubProxy_Worker_Factory create(
      Provider defaultManagerProvider,
      Provider activationManagerProvider,
      Provider analyticsDaoProvider,
      Provider analyticsServiceProvider,
      Provider adIdManagerProvider) {
    return new YappliDataHubProxy_Worker_Factory(defaultManagerProvider, activationManagerProvider, analyticsDaoProvider, analyticsServiceProvider, adIdManagerProvider);
  }

  /**
   * The parameter order mirrors the worker constructor: the two runtime values come first, then
   * the five injected ones in the same order as the provider fields.
   */
  public static YappliDataHubProxy.Worker newInstance(Context appContext, WorkerParameters params,
      YLDefaultManager defaultManager, ActivationManager activationManager,
      YappliAnalyticsDataDao analyticsDao, YLAnalyticsService analyticsService,
      YLAdIDManager adIdManager) {
    return new YappliDataHubProxy.Worker(appContext, params, defaultManager, activationManager, analyticsDao, analyticsService, adIdManager);
  }
}
