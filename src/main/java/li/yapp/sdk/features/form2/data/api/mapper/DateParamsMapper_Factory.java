/*
 * Dagger factory for DateParamsMapper, whose single dependency is the Application. create() wraps
 * the provider, and get() resolves it and hands it to newInstance.
 */
package li.yapp.sdk.features.form2.data.api.mapper;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

public final class DateParamsMapper_Factory implements Factory<DateParamsMapper> {
  public final Provider<Application> applicationProvider;

  public DateParamsMapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DateParamsMapper get() {
    // Nothing is cached, so every call constructs a new DateParamsMapper.
    return newInstance(applicationProvider.get());
  }

  public static DateParamsMapper_Factory create(Provider<Application> applicationProvider) {
    return new DateParamsMapper_Factory(applicationProvider);
  }

  public static DateParamsMapper newInstance(Application application) {
    return new DateParamsMapper(application);
  }
}
