/*
 * Dagger factory for BottomSheetParamsMapper, whose only dependency is the Application. create()
 * wraps the provider, and get() resolves it and passes it to newInstance.
 */
package li.yapp.sdk.features.form2.data.api.mapper;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

public final class BottomSheetParamsMapper_Factory implements Factory<BottomSheetParamsMapper> {
  public final Provider<Application> applicationProvider;

  public BottomSheetParamsMapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BottomSheetParamsMapper get() {
    // The Application is read on each call, and a fresh mapper is constructed every time.
    return newInstance(applicationProvider.get());
  }

  public static BottomSheetParamsMapper_Factory create(Provider<Application> applicationProvider) {
    return new BottomSheetParamsMapper_Factory(applicationProvider);
  }

  public static BottomSheetParamsMapper newInstance(Application application) {
    return new BottomSheetParamsMapper(application);
  }
}
