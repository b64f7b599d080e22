/*
 * Creates BookDetailRemoteDataSource instances for dependency injection from a YLService provider.
 * get reads the provider on every call and passes the service to newInstance, so each call yields
 * a new data source. create wraps a provider, and newInstance takes a service directly.
 */
package li.yapp.sdk.features.ebook.data.datasource;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.api.YLService;

public final class BookDetailRemoteDataSource_Factory implements Factory<BookDetailRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public BookDetailRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BookDetailRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static BookDetailRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new BookDetailRemoteDataSource_Factory(serviceProvider);
  }

  public static BookDetailRemoteDataSource newInstance(YLService service) {
    return new BookDetailRemoteDataSource(service);
  }
}
