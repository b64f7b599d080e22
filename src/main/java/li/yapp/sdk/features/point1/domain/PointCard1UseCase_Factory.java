/*
 * Supplies PointCard1UseCase instances to Dagger. get() resolves a PointCard1Repository from the
 * held provider on each call and hands it to newInstance, so every call builds a new use case
 * rather than reusing one.
 */
package li.yapp.sdk.features.point1.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import li.yapp.sdk.features.point1.data.PointCard1Repository;

public final class PointCard1UseCase_Factory implements Factory<PointCard1UseCase> {
  public final Provider<PointCard1Repository> repositoryProvider;

  public PointCard1UseCase_Factory(Provider<PointCard1Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PointCard1UseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PointCard1UseCase_Factory create(
      Provider<PointCard1Repository> repositoryProvider) {
    return new PointCard1UseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository. get() uses it, and code that already holds a
   * repository can call it too.
   */
  public static PointCard1UseCase newInstance(PointCard1Repository repository) {
    return new PointCard1UseCase(repository);
  }
}
