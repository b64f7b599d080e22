/*
 * Dagger factory for InputTextParamsMapper, built from the Application alone. Its output is also
 * requested by the address, name and layout-info mapper factories through their own providers.
 */
package li.yapp.sdk.features.form2.data.api.mapper;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

public final class InputTextParamsMapper_Factory implements Factory<InputTextParamsMapper> {
  public final Provider<Application> applicationProvider;

  public InputTextParamsMapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputTextParamsMapper get() {
    // Each call returns a new InputTextParamsMapper; sharing between those dependents depends only
    // on how the provider is bound.
    return newInstance(applicationProvider.get());
  }

  public static InputTextParamsMapper_Factory create(Provider<Application> applicationProvider) {
    return new InputTextParamsMapper_Factory(applicationProvider);
  }

  public static InputTextParamsMapper newInstance(Application application) {
    return new InputTextParamsMapper(application);
  }
}
