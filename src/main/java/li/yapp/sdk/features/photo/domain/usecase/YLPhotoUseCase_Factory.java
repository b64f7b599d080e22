/*
 * Creates YLPhotoUseCase objects for dependency injection. On each get call it takes a
 * YLPhotoRepository from the stored provider and passes it to the use case constructor through
 * newInstance.
 */
package li.yapp.sdk.features.photo.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import li.yapp.sdk.features.photo.data.YLPhotoRepository;

public final class YLPhotoUseCase_Factory implements Factory<YLPhotoUseCase> {
  public final Provider<YLPhotoRepository> repositoryProvider;

  public YLPhotoUseCase_Factory(Provider<YLPhotoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLPhotoUseCase get() {
    // Each call builds a new use case around whatever repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static YLPhotoUseCase_Factory create(
      Provider<YLPhotoRepository> repositoryProvider) {
    return new YLPhotoUseCase_Factory(repositoryProvider);
  }

  public static YLPhotoUseCase newInstance(YLPhotoRepository repository) {
    return new YLPhotoUseCase(repository);
  }
}
