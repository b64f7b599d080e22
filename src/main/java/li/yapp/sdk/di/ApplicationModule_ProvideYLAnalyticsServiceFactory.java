/*
 * Provides the YLAnalyticsService for injection by passing the Application from the held provider
 * to ApplicationModule. get() resolves the Application and forwards it to the static
 * provideYLAnalyticsService, which calls the module and insists on a non-null service.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import li.yapp.sdk.model.api.YLAnalyticsService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ApplicationModule_ProvideYLAnalyticsServiceFactory implements Factory<YLAnalyticsService> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideYLAnalyticsServiceFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YLAnalyticsService get() {
    // The Application is fetched on every call, and the module builds the service again each time,
    // because nothing is cached here.
    return provideYLAnalyticsService(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideYLAnalyticsServiceFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    // create stores the module and provider without resolving either one.
    return new ApplicationModule_ProvideYLAnalyticsServiceFactory(module, applicationProvider);
  }

  public static YLAnalyticsService provideYLAnalyticsService(ApplicationModule instance,
      Application application) {
    YLAnalyticsService service = instance.provideYLAnalyticsService(application);
    // A null service from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
