/*
 * Sets the two injected fields of YLTelreTorDialog. Each injectMembers call pulls one value from
 * each provider, first the search-bar history repository and then the ExoPlayer instance pool. It
 * writes them straight into the dialog's fields through the static helpers, which callers can also
 * use to set a single field.
 */
package li.yapp.sdk.features.telretor.view.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;

public final class YLTelreTorDialog_MembersInjector implements MembersInjector {
  public final Provider searchBarHistoryRepositoryProvider;

  public final Provider exoPlayerInstancePoolProvider;

  public YLTelreTorDialog_MembersInjector(
      Provider searchBarHistoryRepositoryProvider,
      Provider exoPlayerInstancePoolProvider) {
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
    this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
  }

  public static MembersInjector create(
      Provider searchBarHistoryRepositoryProvider,
      Provider exoPlayerInstancePoolProvider) {
    return new YLTelreTorDialog_MembersInjector(searchBarHistoryRepositoryProvider, exoPlayerInstancePoolProvider);
  }

  /**
   * Untyped bridge; passing anything but a YLTelreTorDialog throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((YLTelreTorDialog) instance);
  }

  public void injectMembers(YLTelreTorDialog instance) {
    // If a provider returns a value of another type, the cast throws ClassCastException before
    // that field is set. If the first cast succeeds and the second fails, the repository stays set
    // while the pool does not.
    injectSearchBarHistoryRepository(instance, (SearchBarHistoryRepository) searchBarHistoryRepositoryProvider.get());
    injectExoPlayerInstancePool(instance, (ExoPlayerInstancePool) exoPlayerInstancePoolProvider.get());
  }

  public static void injectSearchBarHistoryRepository(YLTelreTorDialog instance,
      SearchBarHistoryRepository searchBarHistoryRepository) {
    // This is a direct field write, so the field must be visible in this package. A null argument
    // is stored as is.
    instance.searchBarHistoryRepository = searchBarHistoryRepository;
  }

  public static void injectExoPlayerInstancePool(YLTelreTorDialog instance,
      ExoPlayerInstancePool exoPlayerInstancePool) {
    instance.exoPlayerInstancePool = exoPlayerInstancePool;
  }
}
