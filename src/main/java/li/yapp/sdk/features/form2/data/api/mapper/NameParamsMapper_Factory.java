/*
 * Dagger factory for NameParamsMapper, which needs the Application and an InputTextParamsMapper.
 * The constructor or create() stores both providers, and get() resolves them and passes them to
 * newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.form2.data.api.mapper;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

public final class NameParamsMapper_Factory implements Factory<NameParamsMapper> {
  public final Provider<Application> applicationProvider;

  public final Provider<InputTextParamsMapper> inputTextParamsMapperProvider;

  public NameParamsMapper_Factory(Provider<Application> applicationProvider,
      Provider<InputTextParamsMapper> inputTextParamsMapperProvider) {
    this.applicationProvider = applicationProvider;
    this.inputTextParamsMapperProvider = inputTextParamsMapperProvider;
  }

  @Override
  public NameParamsMapper get() {
    // The application is resolved first and the input-text mapper second, matching the
    // constructor's parameter order. A new NameParamsMapper is built per call.
    return newInstance(applicationProvider.get(), inputTextParamsMapperProvider.get());
  }

  public static NameParamsMapper_Factory create(Provider<Application> applicationProvider,
      Provider<InputTextParamsMapper> inputTextParamsMapperProvider) {
    return new NameParamsMapper_Factory(applicationProvider, inputTextParamsMapperProvider);
  }

  public static NameParamsMapper newInstance(Application application,
      InputTextParamsMapper inputTextParamsMapper) {
    return new NameParamsMapper(application, inputTextParamsMapper);
  }
}
