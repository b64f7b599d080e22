/*
 * Builds YLBarcodeReaderHistoryLocalDataSource objects for Dagger from a provider of
 * BarcodeReaderHistoryDao. create wraps the provider, and get() asks it for a DAO on each call and
 * passes that DAO to newInstance. Whether the DAO is shared depends on how the provider is scoped,
 * not on this class.
 */
package li.yapp.sdk.features.barcode.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;

public final class YLBarcodeReaderHistoryLocalDataSource_Factory implements Factory<YLBarcodeReaderHistoryLocalDataSource> {
  public final Provider<BarcodeReaderHistoryDao> daoProvider;

  public YLBarcodeReaderHistoryLocalDataSource_Factory(Provider<BarcodeReaderHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public YLBarcodeReaderHistoryLocalDataSource get() {
    // A new data source is built on every call, and nothing is cached here.
    return newInstance(daoProvider.get());
  }

  public static YLBarcodeReaderHistoryLocalDataSource_Factory create(
      Provider<BarcodeReaderHistoryDao> daoProvider) {
    return new YLBarcodeReaderHistoryLocalDataSource_Factory(daoProvider);
  }

  public static YLBarcodeReaderHistoryLocalDataSource newInstance(BarcodeReaderHistoryDao dao) {
    return new YLBarcodeReaderHistoryLocalDataSource(dao);
  }
}
