/*
 * Supplies ScrollMenuFragmentViewModel instances to Dagger, each built from the Application and a
 * GetScrollMenuDataUseCase taken from their providers. create stores the two providers. get
 * resolves both on every call and passes them to newInstance, which only calls the constructor.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase;

public final class ScrollMenuFragmentViewModel_Factory implements Factory<ScrollMenuFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<GetScrollMenuDataUseCase> useCaseProvider;

  public ScrollMenuFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetScrollMenuDataUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ScrollMenuFragmentViewModel get() {
    // Each get resolves both providers again, so a new use case reaches the view model unless its
    // provider is scoped.
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static ScrollMenuFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetScrollMenuDataUseCase> useCaseProvider) {
    return new ScrollMenuFragmentViewModel_Factory(applicationProvider, useCaseProvider);
  }

  public static ScrollMenuFragmentViewModel newInstance(Application application,
      GetScrollMenuDataUseCase useCase) {
    return new ScrollMenuFragmentViewModel(application, useCase);
  }
}
