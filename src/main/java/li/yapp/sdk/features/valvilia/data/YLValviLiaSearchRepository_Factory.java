/*
 * Builds YLValviLiaSearchRepository objects from three dependencies, each taken from its own
 * provider when get runs: a YLService, a SearchItemMapper and a ChildQueryParamsMapper. The
 * SearchItemMapper comes from a factory that needs the most dependencies in this group. The
 * ChildQueryParamsMapper comes from a factory that needs none.
 */
package li.yapp.sdk.features.valvilia.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.valvilia.data.api.mapper.ChildQueryParamsMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.SearchItemMapper;
import li.yapp.sdk.model.api.YLService;

public final class YLValviLiaSearchRepository_Factory implements Factory<YLValviLiaSearchRepository> {
  public final Provider<YLService> serviceProvider;

  public final Provider<SearchItemMapper> searchItemMapperProvider;

  public final Provider<ChildQueryParamsMapper> childQueryParamsMapperProvider;

  public YLValviLiaSearchRepository_Factory(Provider<YLService> serviceProvider,
      Provider<SearchItemMapper> searchItemMapperProvider,
      Provider<ChildQueryParamsMapper> childQueryParamsMapperProvider) {
    // The constructor only stores the providers, so no dependency is built or checked until get
    // runs.
    this.serviceProvider = serviceProvider;
    this.searchItemMapperProvider = searchItemMapperProvider;
    this.childQueryParamsMapperProvider = childQueryParamsMapperProvider;
  }

  @Override
  public YLValviLiaSearchRepository get() {
    // Providers are asked in parameter order: service, then item mapper, then query-params mapper.
    // Each call builds a new repository.
    return newInstance(serviceProvider.get(), searchItemMapperProvider.get(), childQueryParamsMapperProvider.get());
  }

  public static YLValviLiaSearchRepository_Factory create(Provider<YLService> serviceProvider,
      Provider<SearchItemMapper> searchItemMapperProvider,
      Provider<ChildQueryParamsMapper> childQueryParamsMapperProvider) {
    return new YLValviLiaSearchRepository_Factory(serviceProvider, searchItemMapperProvider, childQueryParamsMapperProvider);
  }

  /**
   * Lets callers assemble the repository from ready objects without going through providers.
   */
  public static YLValviLiaSearchRepository newInstance(YLService service,
      SearchItemMapper searchItemMapper, ChildQueryParamsMapper childQueryParamsMapper) {
    return new YLValviLiaSearchRepository(service, searchItemMapper, childQueryParamsMapper);
  }
}
