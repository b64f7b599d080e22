package li.yapp.sdk.features.telretor.domain.usecase;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.features.telretor.YLBioRepository;

/**
 * Every get() creates a new use case from the repository the provider returns.
 */
public final class TelreTorPopupUseCase_Factory implements e_2 {
  public final a_2 repositoryProvider;

  public TelreTorPopupUseCase_Factory(a_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TelreTorPopupUseCase get() {
    return newInstance((YLBioRepository) repositoryProvider.get());
  }

  public static TelreTorPopupUseCase_Factory create(
      a_2 repositoryProvider) {
    return new TelreTorPopupUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case by hand with a chosen repository.
   */
  public static TelreTorPopupUseCase newInstance(YLBioRepository repository) {
    return new TelreTorPopupUseCase(repository);
  }
}
