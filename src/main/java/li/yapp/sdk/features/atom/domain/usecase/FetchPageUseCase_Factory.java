/*
 * Builds FetchPageUseCase objects for the dependency graph: get() pulls an AtomPageRepository from
 * the stored provider and passes it to newInstance, so each call yields a new use case.
 */
package li.yapp.sdk.features.atom.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.AtomPageRepository;

public final class FetchPageUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public FetchPageUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPageUseCase get() {
    // The raw provider is cast unchecked, so a provider returning anything but an
    // AtomPageRepository fails here with ClassCastException.
    return newInstance((AtomPageRepository) repositoryProvider.get());
  }

  public static FetchPageUseCase_Factory create(Provider repositoryProvider) {
    return new FetchPageUseCase_Factory(repositoryProvider);
  }

  public static FetchPageUseCase newInstance(AtomPageRepository repository) {
    return new FetchPageUseCase(repository);
  }
}
