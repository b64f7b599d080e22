/*
 * Dagger factory that builds a YLPhotoFrameUseCase from a YLPhotoFrameRepository. It is the next
 * link after the repository factory: get asks the repository provider for a repository and hands
 * it to newInstance.
 */
package li.yapp.sdk.features.photoframe.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository;

public final class YLPhotoFrameUseCase_Factory implements Factory<YLPhotoFrameUseCase> {
  public final Provider<YLPhotoFrameRepository> repositoryProvider;

  public YLPhotoFrameUseCase_Factory(Provider<YLPhotoFrameRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLPhotoFrameUseCase get() {
    // A new use case is made on every call, with whatever repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static YLPhotoFrameUseCase_Factory create(
      Provider<YLPhotoFrameRepository> repositoryProvider) {
    return new YLPhotoFrameUseCase_Factory(repositoryProvider);
  }

  public static YLPhotoFrameUseCase newInstance(YLPhotoFrameRepository repository) {
    return new YLPhotoFrameUseCase(repository);
  }
}
