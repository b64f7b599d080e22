/*
 * Produces YLBarcodeReaderHistoryUseCase objects from a provider of
 * YLBarcodeReaderHistoryRepository. get() resolves one repository per call and passes it through
 * newInstance. With the static create and newInstance methods, wiring code can either keep the
 * provider for later or build a use case straight from a repository it already has.
 */
package li.yapp.sdk.features.barcode.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;

public final class YLBarcodeReaderHistoryUseCase_Factory implements Factory<YLBarcodeReaderHistoryUseCase> {
  public final Provider<YLBarcodeReaderHistoryRepository> repositoryProvider;

  public YLBarcodeReaderHistoryUseCase_Factory(
      Provider<YLBarcodeReaderHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLBarcodeReaderHistoryUseCase get() {
    // No instance is kept, so two calls give two use cases.
    return newInstance(repositoryProvider.get());
  }

  public static YLBarcodeReaderHistoryUseCase_Factory create(
      Provider<YLBarcodeReaderHistoryRepository> repositoryProvider) {
    return new YLBarcodeReaderHistoryUseCase_Factory(repositoryProvider);
  }

  public static YLBarcodeReaderHistoryUseCase newInstance(
      YLBarcodeReaderHistoryRepository repository) {
    return new YLBarcodeReaderHistoryUseCase(repository);
  }
}
