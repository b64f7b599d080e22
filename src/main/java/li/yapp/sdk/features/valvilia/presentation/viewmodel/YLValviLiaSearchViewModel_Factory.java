/*
 * Dagger factory for YLValviLiaSearchViewModel, with no runtime arguments. get takes the
 * Application and the search repository from the two providers and constructs a new view model
 * each time.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository;

public final class YLValviLiaSearchViewModel_Factory implements Factory {
    public final Provider applicationProvider;
    public final Provider repositoryProvider;

    public YLValviLiaSearchViewModel_Factory(Provider applicationProvider, Provider repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static YLValviLiaSearchViewModel_Factory create(Provider applicationProvider, Provider repositoryProvider) {
        return new YLValviLiaSearchViewModel_Factory(applicationProvider, repositoryProvider);
    }

    public static YLValviLiaSearchViewModel newInstance(Application application, YLValviLiaSearchRepository yLValviLiaSearchRepository) {
        return new YLValviLiaSearchViewModel(application, yLValviLiaSearchRepository);
    }

    @Override
    public YLValviLiaSearchViewModel get() {
        // Both providers are queried on every call; the casts throw ClassCastException if the
        // providers were passed in the wrong order.
        return newInstance((Application) this.applicationProvider.get(), (YLValviLiaSearchRepository) this.repositoryProvider.get());
    }
}
