package li.yapp.sdk.features.telretor.view.dialog;

import H9.a_2;

import b9.b_2;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;

/**
 * Sets the dialog's two injected fields from providers, each fetched fresh on every injectMembers
 * call.
 */
public final class YLTelreTorDialog_MembersInjector implements b_2 {
  public final a_2 searchBarHistoryRepositoryProvider;

  public final a_2 exoPlayerInstancePoolProvider;

  public YLTelreTorDialog_MembersInjector(
      a_2 searchBarHistoryRepositoryProvider,
      a_2 exoPlayerInstancePoolProvider) {
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
    this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
  }

  public static b_2 create(
      a_2 searchBarHistoryRepositoryProvider,
      a_2 exoPlayerInstancePoolProvider) {
    return new YLTelreTorDialog_MembersInjector(searchBarHistoryRepositoryProvider, exoPlayerInstancePoolProvider);
  }

  /**
   * Untyped bridge; passing anything but a YLTelreTorDialog throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((YLTelreTorDialog) instance);
  }

  public void injectMembers(YLTelreTorDialog instance) {
    injectSearchBarHistoryRepository(instance, (SearchBarHistoryRepository) searchBarHistoryRepositoryProvider.get());
    injectExoPlayerInstancePool(instance, (ExoPlayerInstancePool) exoPlayerInstancePoolProvider.get());
  }

  /**
   * Static setters write straight to the fields, so those fields must stay visible to this
   * package.
   */
  public static void injectSearchBarHistoryRepository(YLTelreTorDialog instance,
      SearchBarHistoryRepository searchBarHistoryRepository) {
    instance.searchBarHistoryRepository = searchBarHistoryRepository;
  }

  public static void injectExoPlayerInstancePool(YLTelreTorDialog instance,
      ExoPlayerInstancePool exoPlayerInstancePool) {
    instance.exoPlayerInstancePool = exoPlayerInstancePool;
  }
}
