/*
 * Dagger factory for TextParamsMapper, whose single dependency is the Application. create() wraps
 * the provider, and get() resolves it and hands it to newInstance.
 */
package li.yapp.sdk.features.form2.data.api.mapper;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

public final class TextParamsMapper_Factory implements Factory<TextParamsMapper> {
  public final Provider<Application> applicationProvider;

  public TextParamsMapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TextParamsMapper get() {
    // No instance is kept, so every call constructs a new TextParamsMapper.
    return newInstance(applicationProvider.get());
  }

  public static TextParamsMapper_Factory create(Provider<Application> applicationProvider) {
    return new TextParamsMapper_Factory(applicationProvider);
  }

  public static TextParamsMapper newInstance(Application application) {
    return new TextParamsMapper(application);
  }
}
