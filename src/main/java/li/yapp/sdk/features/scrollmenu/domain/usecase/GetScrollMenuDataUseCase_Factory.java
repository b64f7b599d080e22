/*
 * Supplies GetScrollMenuDataUseCase instances to Dagger, each wrapping a ScrollMenuDataRepository
 * taken from the stored provider. create keeps the provider, and get resolves a repository per
 * call and hands it to newInstance.
 */
package li.yapp.sdk.features.scrollmenu.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository;

public final class GetScrollMenuDataUseCase_Factory implements Factory<GetScrollMenuDataUseCase> {
  public final Provider<ScrollMenuDataRepository> repositoryProvider;

  public GetScrollMenuDataUseCase_Factory(Provider<ScrollMenuDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetScrollMenuDataUseCase get() {
    // Whether use cases share one repository depends only on the scope behind repositoryProvider.
    return newInstance(repositoryProvider.get());
  }

  public static GetScrollMenuDataUseCase_Factory create(
      Provider<ScrollMenuDataRepository> repositoryProvider) {
    return new GetScrollMenuDataUseCase_Factory(repositoryProvider);
  }

  public static GetScrollMenuDataUseCase newInstance(ScrollMenuDataRepository repository) {
    return new GetScrollMenuDataUseCase(repository);
  }
}
