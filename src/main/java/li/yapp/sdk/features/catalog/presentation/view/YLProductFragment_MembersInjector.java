/*
 * Sets the catalogUseCase field of YLProductFragment. injectMembers fetches a CatalogUseCase from
 * the stored provider and delegates the assignment to the static injectCatalogUseCase, which can
 * also be called directly with an existing use case.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;

public final class YLProductFragment_MembersInjector implements MembersInjector<YLProductFragment> {
    public final Provider<CatalogUseCase> catalogUseCaseProvider;

    public YLProductFragment_MembersInjector(Provider<CatalogUseCase> provider) {
        this.catalogUseCaseProvider = provider;
    }

    public static MembersInjector<YLProductFragment> create(Provider<CatalogUseCase> provider) {
        return new YLProductFragment_MembersInjector(provider);
    }

    public static void injectCatalogUseCase(YLProductFragment yLProductFragment, CatalogUseCase catalogUseCase) {
        yLProductFragment.catalogUseCase = catalogUseCase;
    }

    public void injectMembers(YLProductFragment yLProductFragment) {
        // Each call fetches from the provider again, so a second injection replaces the previous
        // use case.
        injectCatalogUseCase(yLProductFragment, this.catalogUseCaseProvider.get());
    }
}
