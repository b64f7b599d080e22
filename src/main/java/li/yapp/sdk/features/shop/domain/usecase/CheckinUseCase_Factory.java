package li.yapp.sdk.features.shop.domain.usecase;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.features.shop.data.CheckinRepository;

/**
 * Wraps the provided repository in a new CheckinUseCase on each get call.
 */
public final class CheckinUseCase_Factory implements e_2<CheckinUseCase> {
  public final a_2<CheckinRepository> repositoryProvider;

  public CheckinUseCase_Factory(a_2<CheckinRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckinUseCase get() {
    // The repository is resolved per call, so its lifetime follows the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static CheckinUseCase_Factory create(a_2<CheckinRepository> repositoryProvider) {
    return new CheckinUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry point that bypasses the providers entirely.
   */
  public static CheckinUseCase newInstance(CheckinRepository repository) {
    return new CheckinUseCase(repository);
  }
}
