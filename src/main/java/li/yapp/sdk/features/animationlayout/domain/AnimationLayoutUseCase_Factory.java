/*
 * Dagger factory for AnimationLayoutUseCase, the domain layer that sits on top of the repository.
 * get resolves an AnimationLayoutRepository from its provider and passes it to newInstance, which
 * builds a new use case on every call. Whether the repository instance is shared follows from how
 * that provider is scoped.
 */
package li.yapp.sdk.features.animationlayout.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository;

public final class AnimationLayoutUseCase_Factory implements Factory<AnimationLayoutUseCase> {
  public final Provider<AnimationLayoutRepository> repositoryProvider;

  public AnimationLayoutUseCase_Factory(
      Provider<AnimationLayoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnimationLayoutUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AnimationLayoutUseCase_Factory create(
      Provider<AnimationLayoutRepository> repositoryProvider) {
    return new AnimationLayoutUseCase_Factory(repositoryProvider);
  }

  public static AnimationLayoutUseCase newInstance(AnimationLayoutRepository repository) {
    return new AnimationLayoutUseCase(repository);
  }
}
