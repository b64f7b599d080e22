/*
 * Dagger factory for InputDateComponentValidator. create() wraps an Application provider, and each
 * get() reads that provider once and builds a new validator through newInstance(), which can also
 * be called directly.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputDateComponentValidator_Factory implements Factory<InputDateComponentValidator> {
  public final Provider<Application> applicationProvider;

  public InputDateComponentValidator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * There is no caching, so every get() returns a separate validator instance.
   */
  @Override
  public InputDateComponentValidator get() {
    return newInstance(applicationProvider.get());
  }

  public static InputDateComponentValidator_Factory create(Provider<Application> applicationProvider) {
    return new InputDateComponentValidator_Factory(applicationProvider);
  }

  public static InputDateComponentValidator newInstance(Application application) {
    return new InputDateComponentValidator(application);
  }
}
