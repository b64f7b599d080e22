package li.yapp.sdk.features.news.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;

public final class YLPrDetailFragment_MembersInjector implements MembersInjector<YLPrDetailFragment> {
  public final Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider;

  public final Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  public YLPrDetailFragment_MembersInjector(Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider,
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider) {
    this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
  }

  public static MembersInjector<YLPrDetailFragment> create(
      Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider,
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider) {
    return new YLPrDetailFragment_MembersInjector(exoPlayerInstancePoolProvider, searchBarHistoryRepositoryProvider);
  }

  @Override
  public void injectMembers(YLPrDetailFragment instance) {
    injectExoPlayerInstancePool(instance, exoPlayerInstancePoolProvider.get());
    injectSearchBarHistoryRepository(instance, searchBarHistoryRepositoryProvider.get());
  }

  public static void injectExoPlayerInstancePool(YLPrDetailFragment instance,
      ExoPlayerInstancePool exoPlayerInstancePool) {
    instance.exoPlayerInstancePool = exoPlayerInstancePool;
  }

  public static void injectSearchBarHistoryRepository(YLPrDetailFragment instance,
      SearchBarHistoryRepository searchBarHistoryRepository) {
    instance.searchBarHistoryRepository = searchBarHistoryRepository;
  }
}
