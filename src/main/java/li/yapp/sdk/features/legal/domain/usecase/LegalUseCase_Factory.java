/*
 * Creates a LegalUseCase over a LegalRepository. get() asks the provider for a repository on every
 * call and returns a new use case. create() only stores the provider, and newInstance builds one
 * from a repository already in hand.
 */
package li.yapp.sdk.features.legal.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.legal.data.LegalRepository;

public final class LegalUseCase_Factory implements Factory<LegalUseCase> {
    public final Provider<LegalRepository> legalRepositoryProvider;

    public LegalUseCase_Factory(Provider<LegalRepository> legalRepositoryProvider) {
        this.legalRepositoryProvider = legalRepositoryProvider;
    }

    @Override
    public LegalUseCase get() {
        return newInstance(legalRepositoryProvider.get());
    }

    public static LegalUseCase_Factory create(
            Provider<LegalRepository> legalRepositoryProvider) {
        return new LegalUseCase_Factory(legalRepositoryProvider);
    }

    public static LegalUseCase newInstance(LegalRepository legalRepository) {
        return new LegalUseCase(legalRepository);
    }
}
