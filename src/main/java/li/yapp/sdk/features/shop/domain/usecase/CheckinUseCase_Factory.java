/*
 * Supplies CheckinUseCase instances for Dagger; the only input is a CheckinRepository provider
 * captured by create or the constructor.
 */
package li.yapp.sdk.features.shop.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.shop.data.CheckinRepository;

public final class CheckinUseCase_Factory implements Factory<CheckinUseCase> {
  public final Provider<CheckinRepository> repositoryProvider;

  public CheckinUseCase_Factory(Provider<CheckinRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckinUseCase get() {
    // The repository is fetched from the provider on every call and passed to newInstance, so each
    // use case gets whatever instance that provider's scoping returns.
    return newInstance(repositoryProvider.get());
  }

  public static CheckinUseCase_Factory create(Provider<CheckinRepository> repositoryProvider) {
    return new CheckinUseCase_Factory(repositoryProvider);
  }

  public static CheckinUseCase newInstance(CheckinRepository repository) {
    return new CheckinUseCase(repository);
  }
}
