/*
 * Supplies TelreTorPopupUseCase objects. get() takes a YLBioRepository from the held provider and
 * passes it to newInstance, which calls the constructor, so each get() returns a new use case.
 */
package li.yapp.sdk.features.telretor.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.telretor.YLBioRepository;

public final class TelreTorPopupUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public TelreTorPopupUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TelreTorPopupUseCase get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // YLBioRepository.
    return newInstance((YLBioRepository) repositoryProvider.get());
  }

  public static TelreTorPopupUseCase_Factory create(
      Provider repositoryProvider) {
    return new TelreTorPopupUseCase_Factory(repositoryProvider);
  }

  public static TelreTorPopupUseCase newInstance(YLBioRepository repository) {
    return new TelreTorPopupUseCase(repository);
  }
}
