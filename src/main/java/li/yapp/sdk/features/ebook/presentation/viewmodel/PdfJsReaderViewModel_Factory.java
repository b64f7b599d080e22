/*
 * Dagger Factory that creates a new PdfJsReaderViewModel on every get, from an Application
 * provider and a PdfJsReaderUseCase provider.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase;

public final class PdfJsReaderViewModel_Factory implements Factory<PdfJsReaderViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<PdfJsReaderUseCase> useCaseProvider;

  public PdfJsReaderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PdfJsReaderUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PdfJsReaderViewModel get() {
    // It takes no runtime arguments, so every dependency comes from the two providers, which are
    // read afresh on each call.
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static PdfJsReaderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PdfJsReaderUseCase> useCaseProvider) {
    return new PdfJsReaderViewModel_Factory(applicationProvider, useCaseProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; it skips the providers entirely.
   */
  public static PdfJsReaderViewModel newInstance(Application application,
      PdfJsReaderUseCase useCase) {
    return new PdfJsReaderViewModel(application, useCase);
  }
}
