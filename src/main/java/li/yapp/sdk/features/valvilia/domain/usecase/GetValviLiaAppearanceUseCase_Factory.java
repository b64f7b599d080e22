/*
 * Dagger factory that builds a GetValviLiaAppearanceUseCase from a YLValviLiaRepository obtained
 * through an untyped Provider: get() fetches the repository and passes it to newInstance, which
 * calls the constructor directly.
 */
package li.yapp.sdk.features.valvilia.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;

public final class GetValviLiaAppearanceUseCase_Factory implements Factory<GetValviLiaAppearanceUseCase> {

    public final Provider repositoryProvider;

    public GetValviLiaAppearanceUseCase_Factory(Provider provider) {

        this.repositoryProvider = provider;
    }

    /**
     * Only wraps the provider; the repository is fetched on each get(), so each call builds a new
     * use case.
     */
    public static GetValviLiaAppearanceUseCase_Factory create(Provider provider) {

        return new GetValviLiaAppearanceUseCase_Factory(provider);
    }

    public static GetValviLiaAppearanceUseCase newInstance(YLValviLiaRepository yLValviLiaRepository) {
        return new GetValviLiaAppearanceUseCase(yLValviLiaRepository);
    }

    @Override
    public GetValviLiaAppearanceUseCase get() {
        // The provider is untyped, so the cast fails at runtime if it yields anything other than a
        // YLValviLiaRepository.
        return newInstance((YLValviLiaRepository) this.repositoryProvider.get());
    }
}
