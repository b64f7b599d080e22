/*
 * Injects three dependencies into a YLBioFragment by assigning its fields directly. injectMembers
 * calls get on each provider once per call and passes the result to the matching static setter, in
 * the order search history repository, player pool, activation manager. The static setters can
 * also be used on their own to set a single field.
 */
package li.yapp.sdk.features.telretor;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;

public final class YLBioFragment_MembersInjector implements MembersInjector<YLBioFragment> {
    public final Provider<ActivationManager> activationManagerProvider;
    public final Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider;
    public final Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

    /**
     * Parameter order is repository, player pool, activation manager, the same order create takes.
     */
    public YLBioFragment_MembersInjector(Provider<SearchBarHistoryRepository> provider, Provider<ExoPlayerInstancePool> provider2, Provider<ActivationManager> provider3) {
        this.searchBarHistoryRepositoryProvider = provider;
        this.exoPlayerInstancePoolProvider = provider2;
        this.activationManagerProvider = provider3;
    }

    public static MembersInjector<YLBioFragment> create(Provider<SearchBarHistoryRepository> provider, Provider<ExoPlayerInstancePool> provider2, Provider<ActivationManager> provider3) {
        return new YLBioFragment_MembersInjector(provider, provider2, provider3);
    }

    public void injectMembers(YLBioFragment yLBioFragment) {
        // Whether each get yields a shared or a new instance depends on how the provider is bound,
        // not on this class.
        injectSearchBarHistoryRepository(yLBioFragment, this.searchBarHistoryRepositoryProvider.get());
        injectExoPlayerInstancePool(yLBioFragment, this.exoPlayerInstancePoolProvider.get());
        injectActivationManager(yLBioFragment, this.activationManagerProvider.get());
    }

    public static void injectSearchBarHistoryRepository(YLBioFragment yLBioFragment, SearchBarHistoryRepository searchBarHistoryRepository) {
        yLBioFragment.searchBarHistoryRepository = searchBarHistoryRepository;
    }

    public static void injectExoPlayerInstancePool(YLBioFragment yLBioFragment, ExoPlayerInstancePool exoPlayerInstancePool) {
        yLBioFragment.exoPlayerInstancePool = exoPlayerInstancePool;
    }

    public static void injectActivationManager(YLBioFragment yLBioFragment, ActivationManager activationManager) {
        yLBioFragment.activationManager = activationManager;
    }
}
