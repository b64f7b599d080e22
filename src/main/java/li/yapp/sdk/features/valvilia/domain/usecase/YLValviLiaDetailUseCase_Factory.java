package li.yapp.sdk.features.valvilia.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;

/**
 * Dagger factory for the detail use case, which depends only on the ValviLia repository.
 */
public final class YLValviLiaDetailUseCase_Factory implements Factory<YLValviLiaDetailUseCase> {

    public final Provider repositoryProvider;

    public YLValviLiaDetailUseCase_Factory(Provider provider) {

        this.repositoryProvider = provider;
    }

    public static YLValviLiaDetailUseCase_Factory create(Provider provider) {

        return new YLValviLiaDetailUseCase_Factory(provider);
    }

    public static YLValviLiaDetailUseCase newInstance(YLValviLiaRepository yLValviLiaRepository) {
        return new YLValviLiaDetailUseCase(yLValviLiaRepository);
    }

    @Override
    public YLValviLiaDetailUseCase get() {
        // The cast relies on the provider being bound to YLValviLiaRepository; a different
        // binding fails here at runtime.
        return newInstance((YLValviLiaRepository) this.repositoryProvider.get());
    }
}
