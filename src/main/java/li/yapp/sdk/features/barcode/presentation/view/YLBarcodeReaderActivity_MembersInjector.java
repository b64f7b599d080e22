/*
 * Dagger MembersInjector that fills YLBarcodeReaderActivity's repository field. injectMembers
 * takes a YLBarcodeReaderHistoryRepository from the provider and delegates to the static
 * injectRepository, which assigns the field directly. That static method can also set the field
 * without any provider.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;

public final class YLBarcodeReaderActivity_MembersInjector implements MembersInjector<YLBarcodeReaderActivity> {
  public final Provider<YLBarcodeReaderHistoryRepository> repositoryProvider;

  public YLBarcodeReaderActivity_MembersInjector(
      Provider<YLBarcodeReaderHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<YLBarcodeReaderActivity> create(
      Provider<YLBarcodeReaderHistoryRepository> repositoryProvider) {
    return new YLBarcodeReaderActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(YLBarcodeReaderActivity instance) {
    // The provider is asked once per injectMembers call.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(YLBarcodeReaderActivity instance,
      YLBarcodeReaderHistoryRepository repository) {
    // Plain field write, so the field must stay non-private and writable from this package.
    instance.repository = repository;
  }
}
