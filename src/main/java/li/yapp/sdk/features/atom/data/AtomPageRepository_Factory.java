/*
 * Assembles an AtomPageRepository from three parts taken from providers: the layout remote source,
 * the property remote source and a LayoutMapper. create captures the providers, and each get call
 * reads all three and passes them to newInstance, which calls the repository constructor.
 */
package li.yapp.sdk.features.atom.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper;

public final class AtomPageRepository_Factory implements Factory {
  public final Provider layoutSourceProvider;

  public final Provider propertySourceProvider;

  public final Provider mapperProvider;

  public AtomPageRepository_Factory(Provider layoutSourceProvider, Provider propertySourceProvider,
      Provider mapperProvider) {
    this.layoutSourceProvider = layoutSourceProvider;
    this.propertySourceProvider = propertySourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AtomPageRepository get() {
    // Argument order must match the constructor: layout source, property source, mapper. Because
    // the providers are raw, a swapped provider shows up only as a ClassCastException here.
    return newInstance((AtomLayoutRemoteDataSource) layoutSourceProvider.get(),
        (AtomPropertyRemoteDataSource) propertySourceProvider.get(), (LayoutMapper) mapperProvider.get());
  }

  public static AtomPageRepository_Factory create(Provider layoutSourceProvider,
      Provider propertySourceProvider, Provider mapperProvider) {
    return new AtomPageRepository_Factory(layoutSourceProvider, propertySourceProvider, mapperProvider);
  }

  public static AtomPageRepository newInstance(AtomLayoutRemoteDataSource layoutSource,
      AtomPropertyRemoteDataSource propertySource, LayoutMapper mapper) {
    return new AtomPageRepository(layoutSource, propertySource, mapper);
  }
}
