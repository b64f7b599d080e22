/*
 * Dagger factory for ImageParamsMapper, whose only dependency is the Application. create() wraps
 * the provider, and get() resolves it and passes it to newInstance.
 */
package li.yapp.sdk.features.form2.data.api.mapper;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

public final class ImageParamsMapper_Factory implements Factory<ImageParamsMapper> {
  public final Provider<Application> applicationProvider;

  public ImageParamsMapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageParamsMapper get() {
    // No caching happens here, so every call constructs a new ImageParamsMapper.
    return newInstance(applicationProvider.get());
  }

  public static ImageParamsMapper_Factory create(Provider<Application> applicationProvider) {
    return new ImageParamsMapper_Factory(applicationProvider);
  }

  public static ImageParamsMapper newInstance(Application application) {
    return new ImageParamsMapper(application);
  }
}
