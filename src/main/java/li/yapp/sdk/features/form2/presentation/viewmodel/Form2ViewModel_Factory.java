/*
 * Builds Form2ViewModel instances for Dagger from nine providers: the application, three input
 * validators (text, select, date), the form and auto-complete repositories, the location
 * repository, the default manager and a CookieManager. The constructor and create() only store the
 * providers. Nothing is resolved until get(), which pulls one value from each provider and hands
 * them to newInstance(). newInstance() is the one place that calls the Form2ViewModel constructor,
 * and it can also be called directly with dependencies that are already built.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import android.app.Application;
import android.webkit.CookieManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.features.form2.data.Form2Repository;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;

public final class Form2ViewModel_Factory implements Factory<Form2ViewModel> {
  /**
   * The providers are kept as they are and read only inside get(), so each get() sees whatever the
   * providers return at that moment.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<InputTextComponentValidator> inputTextValidatorProvider;

  public final Provider<InputSelectComponentValidator> inputSelectValidatorProvider;

  public final Provider<InputDateComponentValidator> inputDateValidatorProvider;

  public final Provider<Form2Repository> formRepositoryProvider;

  public final Provider<WebFormAutoCompleteRepository> autoCompleteRepositoryProvider;

  public final Provider<LocationRepository> locationRepositoryProvider;

  public final Provider<YLDefaultManager> defaultManagerProvider;

  public final Provider<CookieManager> cookieManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory does not create any
   * dependency.
   */
  public Form2ViewModel_Factory(Provider<Application> applicationProvider,
      Provider<InputTextComponentValidator> inputTextValidatorProvider,
      Provider<InputSelectComponentValidator> inputSelectValidatorProvider,
      Provider<InputDateComponentValidator> inputDateValidatorProvider,
      Provider<Form2Repository> formRepositoryProvider,
      Provider<WebFormAutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<YLDefaultManager> defaultManagerProvider, Provider<CookieManager> cookieManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.inputTextValidatorProvider = inputTextValidatorProvider;
    this.inputSelectValidatorProvider = inputSelectValidatorProvider;
    this.inputDateValidatorProvider = inputDateValidatorProvider;
    this.formRepositoryProvider = formRepositoryProvider;
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.defaultManagerProvider = defaultManagerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  /**
   * Each call builds a new Form2ViewModel and calls get() once on every provider, in constructor
   * order. Whether those dependencies are shared between view models depends on how each provider
   * is scoped, not on this factory.
   */
  @Override
  public Form2ViewModel get() {
    return newInstance(applicationProvider.get(), inputTextValidatorProvider.get(), inputSelectValidatorProvider.get(), inputDateValidatorProvider.get(), formRepositoryProvider.get(), autoCompleteRepositoryProvider.get(), locationRepositoryProvider.get(), defaultManagerProvider.get(), cookieManagerProvider.get());
  }

  /**
   * Same as the constructor, with no validation or caching, so two calls give two separate
   * factories over the same providers.
   */
  public static Form2ViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<InputTextComponentValidator> inputTextValidatorProvider,
      Provider<InputSelectComponentValidator> inputSelectValidatorProvider,
      Provider<InputDateComponentValidator> inputDateValidatorProvider,
      Provider<Form2Repository> formRepositoryProvider,
      Provider<WebFormAutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<YLDefaultManager> defaultManagerProvider, Provider<CookieManager> cookieManagerProvider) {
    return new Form2ViewModel_Factory(applicationProvider, inputTextValidatorProvider, inputSelectValidatorProvider, inputDateValidatorProvider, formRepositoryProvider, autoCompleteRepositoryProvider, locationRepositoryProvider, defaultManagerProvider, cookieManagerProvider);
  }

  /**
   * Passes its arguments straight through, in the same order that get() supplies them. A change to
   * the Form2ViewModel constructor means updating this parameter list, get(), create() and the
   * constructor here together.
   */
  public static Form2ViewModel newInstance(Application application,
      InputTextComponentValidator inputTextValidator,
      InputSelectComponentValidator inputSelectValidator,
      InputDateComponentValidator inputDateValidator, Form2Repository formRepository,
      WebFormAutoCompleteRepository autoCompleteRepository, LocationRepository locationRepository,
      YLDefaultManager defaultManager, CookieManager cookieManager) {
    return new Form2ViewModel(application, inputTextValidator, inputSelectValidator, inputDateValidator, formRepository, autoCompleteRepository, locationRepository, defaultManager, cookieManager);
  }
}
