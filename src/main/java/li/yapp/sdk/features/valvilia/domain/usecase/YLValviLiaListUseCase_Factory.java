package li.yapp.sdk.features.valvilia.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;

/**
 * Dagger factory for the list use case, which depends only on the ValviLia repository.
 */
public final class YLValviLiaListUseCase_Factory implements Factory<YLValviLiaListUseCase> {

    public final Provider repositoryProvider;

    public YLValviLiaListUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    public static YLValviLiaListUseCase_Factory create(Provider provider) {
        return new YLValviLiaListUseCase_Factory(provider);
    }

    public static YLValviLiaListUseCase newInstance(YLValviLiaRepository yLValviLiaRepository) {
        return new YLValviLiaListUseCase(yLValviLiaRepository);
    }

    @Override
    public YLValviLiaListUseCase get() {
        // The cast relies on the provider being bound to YLValviLiaRepository; a different
        // binding fails here at runtime.
        return newInstance((YLValviLiaRepository) this.repositoryProvider.get());
    }
}
