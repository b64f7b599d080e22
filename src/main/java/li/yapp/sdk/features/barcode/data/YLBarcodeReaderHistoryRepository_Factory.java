/*
 * Supplies YLBarcodeReaderHistoryRepository objects to Dagger by feeding a provider of the local
 * data source into the repository constructor. create keeps the provider, and get() resolves it
 * once per call. newInstance is the plain constructor path, for callers that already hold a data
 * source.
 */
package li.yapp.sdk.features.barcode.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class YLBarcodeReaderHistoryRepository_Factory implements Factory<YLBarcodeReaderHistoryRepository> {
  public final Provider<YLBarcodeReaderHistoryLocalDataSource> sourceProvider;

  public YLBarcodeReaderHistoryRepository_Factory(
      Provider<YLBarcodeReaderHistoryLocalDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public YLBarcodeReaderHistoryRepository get() {
    // Each get() yields a separate repository wrapping whatever the provider returns.
    return newInstance(sourceProvider.get());
  }

  public static YLBarcodeReaderHistoryRepository_Factory create(
      Provider<YLBarcodeReaderHistoryLocalDataSource> sourceProvider) {
    return new YLBarcodeReaderHistoryRepository_Factory(sourceProvider);
  }

  public static YLBarcodeReaderHistoryRepository newInstance(
      YLBarcodeReaderHistoryLocalDataSource source) {
    return new YLBarcodeReaderHistoryRepository(source);
  }
}
