/*
 * Dagger factory for InputSelectComponentValidator. create() wraps an Application provider, and
 * each get() reads that provider once and builds a new validator through newInstance(), which can
 * also be called directly.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputSelectComponentValidator_Factory implements Factory<InputSelectComponentValidator> {
  public final Provider<Application> applicationProvider;

  public InputSelectComponentValidator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * There is no caching, so every get() returns a separate validator instance.
   */
  @Override
  public InputSelectComponentValidator get() {
    return newInstance(applicationProvider.get());
  }

  public static InputSelectComponentValidator_Factory create(Provider<Application> applicationProvider) {
    return new InputSelectComponentValidator_Factory(applicationProvider);
  }

  public static InputSelectComponentValidator newInstance(Application application) {
    return new InputSelectComponentValidator(application);
  }
}
