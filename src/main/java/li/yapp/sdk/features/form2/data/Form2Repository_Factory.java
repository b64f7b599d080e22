/*
 * Dagger factory for Form2Repository. It keeps one provider for YLService and one for
 * FromLayoutInfoMapper, and each get() resolves both and hands them to newInstance, which calls
 * the constructor directly. create() stores the providers without resolving them.
 */
package li.yapp.sdk.features.form2.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper;
import li.yapp.sdk.model.api.YLService;

public final class Form2Repository_Factory implements Factory<Form2Repository> {
  public final Provider<YLService> ylServiceProvider;

  public final Provider<FromLayoutInfoMapper> fromLayoutInfoMapperProvider;

  public Form2Repository_Factory(Provider<YLService> ylServiceProvider,
      Provider<FromLayoutInfoMapper> fromLayoutInfoMapperProvider) {
    this.ylServiceProvider = ylServiceProvider;
    this.fromLayoutInfoMapperProvider = fromLayoutInfoMapperProvider;
  }

  @Override
  public Form2Repository get() {
    // Each call builds a new Form2Repository; whether the service and mapper inside it are shared
    // depends on how the passed-in providers are bound.
    return newInstance(ylServiceProvider.get(), fromLayoutInfoMapperProvider.get());
  }

  public static Form2Repository_Factory create(Provider<YLService> ylServiceProvider,
      Provider<FromLayoutInfoMapper> fromLayoutInfoMapperProvider) {
    return new Form2Repository_Factory(ylServiceProvider, fromLayoutInfoMapperProvider);
  }

  public static Form2Repository newInstance(YLService ylService,
      FromLayoutInfoMapper fromLayoutInfoMapper) {
    return new Form2Repository(ylService, fromLayoutInfoMapper);
  }
}
