/*
 * Dagger factory for InputTextComponentValidator. create() wraps an Application provider, and each
 * get() reads that provider once and builds a new validator through newInstance(), which can also
 * be called directly.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputTextComponentValidator_Factory implements Factory<InputTextComponentValidator> {
  public final Provider<Application> applicationProvider;

  public InputTextComponentValidator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * There is no caching, so every get() returns a separate validator instance.
   */
  @Override
  public InputTextComponentValidator get() {
    return newInstance(applicationProvider.get());
  }

  public static InputTextComponentValidator_Factory create(Provider<Application> applicationProvider) {
    return new InputTextComponentValidator_Factory(applicationProvider);
  }

  public static InputTextComponentValidator newInstance(Application application) {
    return new InputTextComponentValidator(application);
  }
}
