/*
 * Dagger factory for YLValviLiaFreeWordSearchViewModel, which takes no runtime arguments. get
 * pulls Resources and the free-word search repository from the two providers and builds a new view
 * model on every call.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository;

public final class YLValviLiaFreeWordSearchViewModel_Factory implements Factory {
    public final Provider repositoryProvider;
    public final Provider resourcesProvider;

    /**
     * Takes resourcesProvider first. Swapping the two would make get cast a repository to
     * Resources and throw ClassCastException.
     */
    public YLValviLiaFreeWordSearchViewModel_Factory(Provider resourcesProvider, Provider repositoryProvider) {
        this.resourcesProvider = resourcesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static YLValviLiaFreeWordSearchViewModel_Factory create(Provider resourcesProvider, Provider repositoryProvider) {
        return new YLValviLiaFreeWordSearchViewModel_Factory(resourcesProvider, repositoryProvider);
    }

    public static YLValviLiaFreeWordSearchViewModel newInstance(Resources resources, YLValviLiaFreeWordSearchRepository yLValviLiaFreeWordSearchRepository) {
        return new YLValviLiaFreeWordSearchViewModel(resources, yLValviLiaFreeWordSearchRepository);
    }

    @Override
    public YLValviLiaFreeWordSearchViewModel get() {
        return newInstance((Resources) this.resourcesProvider.get(), (YLValviLiaFreeWordSearchRepository) this.repositoryProvider.get());
    }
}
