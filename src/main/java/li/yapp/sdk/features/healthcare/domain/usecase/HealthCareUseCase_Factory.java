/*
 * Creates HealthCareUseCase objects from a HealthCareDataSource and an ApiDataSource. get resolves
 * both providers on each call and passes the results to newInstance. create and newInstance are
 * static entry points: one for wiring code that has only providers, the other for code that
 * already holds both dependencies.
 */
package li.yapp.sdk.features.healthcare.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.healthcare.data.ApiDataSource;

public final class HealthCareUseCase_Factory implements Factory<HealthCareUseCase> {
  public final Provider<HealthCareDataSource> dataSourceProvider;

  public final Provider<ApiDataSource> apiDataSourceProvider;

  public HealthCareUseCase_Factory(Provider<HealthCareDataSource> dataSourceProvider,
      Provider<ApiDataSource> apiDataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public HealthCareUseCase get() {
    // The data source is resolved first and the API source second, matching the constructor's
    // parameter order.
    return newInstance(dataSourceProvider.get(), apiDataSourceProvider.get());
  }

  public static HealthCareUseCase_Factory create(Provider<HealthCareDataSource> dataSourceProvider,
      Provider<ApiDataSource> apiDataSourceProvider) {
    return new HealthCareUseCase_Factory(dataSourceProvider, apiDataSourceProvider);
  }

  public static HealthCareUseCase newInstance(HealthCareDataSource dataSource,
      ApiDataSource apiDataSource) {
    return new HealthCareUseCase(dataSource, apiDataSource);
  }
}
