/*
 * Dagger factory for YLShopUseCase, which needs the BaseApplication and a YLShopRepository. Both
 * come from providers stored by the constructor; create is the static way to build the factory,
 * and newInstance calls the use case constructor with values that are already resolved.
 */
package li.yapp.sdk.features.shop.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.shop.data.YLShopRepository;

public final class YLShopUseCase_Factory implements Factory<YLShopUseCase> {
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<YLShopRepository> repositoryProvider;

  public YLShopUseCase_Factory(Provider<BaseApplication> applicationProvider,
      Provider<YLShopRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLShopUseCase get() {
    // The application is resolved before the repository, and both are requested anew on each
    // get().
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static YLShopUseCase_Factory create(Provider<BaseApplication> applicationProvider,
      Provider<YLShopRepository> repositoryProvider) {
    return new YLShopUseCase_Factory(applicationProvider, repositoryProvider);
  }

  public static YLShopUseCase newInstance(BaseApplication application,
      YLShopRepository repository) {
    return new YLShopUseCase(application, repository);
  }
}
