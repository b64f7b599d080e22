/*
 * Supplies YLBoomerangAppSettings objects built from five repositories, each read from its own
 * injected Provider. The static create only stores the providers in a new factory. get then
 * resolves every provider and passes the results to newInstance, which calls the constructor.
 * Because the providers are queried on every get, whether repositories are shared between settings
 * objects depends on how those providers are scoped, not on this class.
 */
package li.yapp.sdk.misc;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;

public final class YLBoomerangAppSettings_Factory implements Factory<YLBoomerangAppSettings> {
  /**
   * Providers are held instead of resolved repositories, so no repository is obtained until get
   * runs.
   */
  public final Provider<YLValviLiaFreeWordSearchRepository> valviLiaFreeWordSearchRepositoryProvider;

  public final Provider<YLPrSearchHistoryRepository> prSearchHistoryRepositoryProvider;

  public final Provider<YLBarcodeReaderHistoryRepository> barcodeReaderHistoryRepositoryProvider;

  public final Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  public final Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider;

  public YLBoomerangAppSettings_Factory(
      Provider<YLValviLiaFreeWordSearchRepository> valviLiaFreeWordSearchRepositoryProvider,
      Provider<YLPrSearchHistoryRepository> prSearchHistoryRepositoryProvider,
      Provider<YLBarcodeReaderHistoryRepository> barcodeReaderHistoryRepositoryProvider,
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider) {
    this.valviLiaFreeWordSearchRepositoryProvider = valviLiaFreeWordSearchRepositoryProvider;
    this.prSearchHistoryRepositoryProvider = prSearchHistoryRepositoryProvider;
    this.barcodeReaderHistoryRepositoryProvider = barcodeReaderHistoryRepositoryProvider;
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
    this.webFormAutoCompleteRepositoryProvider = webFormAutoCompleteRepositoryProvider;
  }

  @Override
  public YLBoomerangAppSettings get() {
    // Java evaluates the arguments left to right, in the order newInstance declares them. If one
    // Provider throws, construction stops and the later providers are not consulted.
    return newInstance(valviLiaFreeWordSearchRepositoryProvider.get(), prSearchHistoryRepositoryProvider.get(), barcodeReaderHistoryRepositoryProvider.get(), searchBarHistoryRepositoryProvider.get(), webFormAutoCompleteRepositoryProvider.get());
  }

  /**
   * Performs no caching, so each call returns a new factory around the given providers.
   */
  public static YLBoomerangAppSettings_Factory create(
      Provider<YLValviLiaFreeWordSearchRepository> valviLiaFreeWordSearchRepositoryProvider,
      Provider<YLPrSearchHistoryRepository> prSearchHistoryRepositoryProvider,
      Provider<YLBarcodeReaderHistoryRepository> barcodeReaderHistoryRepositoryProvider,
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider) {
    return new YLBoomerangAppSettings_Factory(valviLiaFreeWordSearchRepositoryProvider, prSearchHistoryRepositoryProvider, barcodeReaderHistoryRepositoryProvider, searchBarHistoryRepositoryProvider, webFormAutoCompleteRepositoryProvider);
  }

  /**
   * Builds the settings directly from five ready repositories without any Provider lookup. get
   * routes through here, so construction lives in one place.
   */
  public static YLBoomerangAppSettings newInstance(
      YLValviLiaFreeWordSearchRepository valviLiaFreeWordSearchRepository,
      YLPrSearchHistoryRepository prSearchHistoryRepository,
      YLBarcodeReaderHistoryRepository barcodeReaderHistoryRepository,
      SearchBarHistoryRepository searchBarHistoryRepository,
      WebFormAutoCompleteRepository webFormAutoCompleteRepository) {
    return new YLBoomerangAppSettings(valviLiaFreeWordSearchRepository, prSearchHistoryRepository, barcodeReaderHistoryRepository, searchBarHistoryRepository, webFormAutoCompleteRepository);
  }
}
