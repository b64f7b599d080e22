/*
 * Creates a LegalViewModel from a provided LegalUseCase. get() pulls a use case on each call and
 * builds a new view model through newInstance. create() only stores the provider, and newInstance
 * accepts a use case already obtained.
 */
package li.yapp.sdk.features.legal.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase;

public final class LegalViewModel_Factory implements Factory<LegalViewModel> {
    public final Provider<LegalUseCase> legalUseCaseProvider;

    public LegalViewModel_Factory(Provider<LegalUseCase> legalUseCaseProvider) {
        this.legalUseCaseProvider = legalUseCaseProvider;
    }

    @Override
    public LegalViewModel get() {
        return newInstance(legalUseCaseProvider.get());
    }

    public static LegalViewModel_Factory create(Provider<LegalUseCase> legalUseCaseProvider) {
        return new LegalViewModel_Factory(legalUseCaseProvider);
    }

    public static LegalViewModel newInstance(LegalUseCase legalUseCase) {
        return new LegalViewModel(legalUseCase);
    }
}
