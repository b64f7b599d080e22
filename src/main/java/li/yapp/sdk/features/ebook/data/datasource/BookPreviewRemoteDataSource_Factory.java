/*
 * Creates BookPreviewRemoteDataSource instances for dependency injection from a YLService
 * provider. get reads the provider anew on each call and hands the service to newInstance, so
 * every call returns a separate data source. create wraps a provider, and newInstance takes a
 * service directly.
 */
package li.yapp.sdk.features.ebook.data.datasource;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class BookPreviewRemoteDataSource_Factory implements Factory<BookPreviewRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public BookPreviewRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BookPreviewRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static BookPreviewRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new BookPreviewRemoteDataSource_Factory(serviceProvider);
  }

  public static BookPreviewRemoteDataSource newInstance(YLService service) {
    return new BookPreviewRemoteDataSource(service);
  }
}
