/*
 * Dagger factory for YappliDataHubProxy: get takes a Context, a Gson, a YLDefaultManager and a
 * YappliAnalyticsDataDao from four providers, in that order, and passes them to newInstance, which
 * calls the constructor directly. create only stores the providers, and nothing is fetched until
 * get runs.
 */
package li.yapp.sdk.analytics;

import android.content.Context;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

public final class YappliDataHubProxy_Factory implements Factory {
  public final Provider contextProvider;

  public final Provider gsonProvider;

  public final Provider defaultManagerProvider;

  public final Provider analyticsDaoProvider;

  public YappliDataHubProxy_Factory(Provider contextProvider,
      Provider gsonProvider, Provider defaultManagerProvider,
      Provider analyticsDaoProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.defaultManagerProvider = defaultManagerProvider;
    this.analyticsDaoProvider = analyticsDaoProvider;
  }

  @Override
  public YappliDataHubProxy get() {
    // Each call asks every provider anew, so proxies share a dependency only if its provider is
    // scoped. A mistyped binding surfaces here as ClassCastException.
    return newInstance((Context) contextProvider.get(), (Gson) gsonProvider.get(), (YLDefaultManager) defaultManagerProvider.get(), (YappliAnalyticsDataDao) analyticsDaoProvider.get());
  }

  public static YappliDataHubProxy_Factory create(Provider contextProvider,
      Provider gsonProvider, Provider defaultManagerProvider,
      Provider analyticsDaoProvider) {
    return new YappliDataHubProxy_Factory(contextProvider, gsonProvider, defaultManagerProvider, analyticsDaoProvider);
  }

  /**
   * The argument order must match the proxy constructor.
   */
  public static YappliDataHubProxy newInstance(Context context, Gson gson,
      YLDefaultManager defaultManager, YappliAnalyticsDataDao analyticsDao) {
    return new YappliDataHubProxy(context, gson, defaultManager, analyticsDao);
  }
}
