/*
 * Creates BookRemoteDataSource instances for dependency injection from a YLService provider. Each
 * get resolves the service and passes it to newInstance, returning a new data source per call.
 * create wraps a provider, and newInstance takes a service directly.
 */
package li.yapp.sdk.features.ebook.data.datasource;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class BookRemoteDataSource_Factory implements Factory<BookRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public BookRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BookRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static BookRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new BookRemoteDataSource_Factory(serviceProvider);
  }

  public static BookRemoteDataSource newInstance(YLService service) {
    return new BookRemoteDataSource(service);
  }
}
