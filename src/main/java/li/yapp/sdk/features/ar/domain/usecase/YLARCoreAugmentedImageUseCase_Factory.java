/*
 * Dagger factory for YLARCoreAugmentedImageUseCase, taking the repository type that
 * YLARCoreAugmentedImageRepository_Factory builds. get resolves the repository from its provider
 * and builds the use case through newInstance. create only stores the provider, so nothing is
 * resolved until get runs.
 */
package li.yapp.sdk.features.ar.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YLARCoreAugmentedImageUseCase_Factory implements Factory<YLARCoreAugmentedImageUseCase> {
  public final Provider<YLARCoreAugmentedImageRepository> repositoryProvider;

  public YLARCoreAugmentedImageUseCase_Factory(
      Provider<YLARCoreAugmentedImageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLARCoreAugmentedImageUseCase get() {
    // The lookup happens per call, so two get calls share a repository only if the provider
    // returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static YLARCoreAugmentedImageUseCase_Factory create(
      Provider<YLARCoreAugmentedImageRepository> repositoryProvider) {
    return new YLARCoreAugmentedImageUseCase_Factory(repositoryProvider);
  }

  public static YLARCoreAugmentedImageUseCase newInstance(
      YLARCoreAugmentedImageRepository repository) {
    return new YLARCoreAugmentedImageUseCase(repository);
  }
}
