/*
 * Builds YLBarcodeReaderHistoryViewModel objects for Dagger from a provider of
 * YLBarcodeReaderHistoryUseCase. This is the top of the chain that runs from DAO to local data
 * source, then repository, then use case, then ViewModel. get() resolves one use case per call and
 * passes it to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;

public final class YLBarcodeReaderHistoryViewModel_Factory implements Factory<YLBarcodeReaderHistoryViewModel> {
  public final Provider<YLBarcodeReaderHistoryUseCase> useCaseProvider;

  public YLBarcodeReaderHistoryViewModel_Factory(
      Provider<YLBarcodeReaderHistoryUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLBarcodeReaderHistoryViewModel get() {
    // Each call makes a new ViewModel, and retaining it is left to the ViewModel store.
    return newInstance(useCaseProvider.get());
  }

  public static YLBarcodeReaderHistoryViewModel_Factory create(
      Provider<YLBarcodeReaderHistoryUseCase> useCaseProvider) {
    return new YLBarcodeReaderHistoryViewModel_Factory(useCaseProvider);
  }

  public static YLBarcodeReaderHistoryViewModel newInstance(YLBarcodeReaderHistoryUseCase useCase) {
    return new YLBarcodeReaderHistoryViewModel(useCase);
  }
}
