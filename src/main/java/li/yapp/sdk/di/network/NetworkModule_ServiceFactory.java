/*
 * Supplies YLService to Dagger. get pulls the Application from its provider and hands it to
 * NetworkModule.service through the static service helper, which rejects a null result before
 * returning it.
 */
package li.yapp.sdk.di.network;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class NetworkModule_ServiceFactory implements Factory<YLService> {
  public final NetworkModule module;

  public final Provider<Application> applicationProvider;

  public NetworkModule_ServiceFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YLService get() {
    return service(module, applicationProvider.get());
  }

  public static NetworkModule_ServiceFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ServiceFactory(module, applicationProvider);
  }

  public static YLService service(NetworkModule instance, Application application) {
    YLService service = instance.service(application);
    // Throws if the module method returned null, so a missing service fails here, where it is
    // provided, rather than later in code that injects it.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
