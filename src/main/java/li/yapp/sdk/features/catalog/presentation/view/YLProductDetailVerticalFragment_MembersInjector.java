/*
 * Fills the catalogUseCase field of YLProductDetailVerticalFragment. injectMembers takes one
 * CatalogUseCase from the held provider and assigns it through the static injectCatalogUseCase.
 * Other code can call injectCatalogUseCase directly with a use case it already holds.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;

public final class YLProductDetailVerticalFragment_MembersInjector implements MembersInjector<YLProductDetailVerticalFragment> {
    public final Provider<CatalogUseCase> catalogUseCaseProvider;

    public YLProductDetailVerticalFragment_MembersInjector(Provider<CatalogUseCase> provider) {
        this.catalogUseCaseProvider = provider;
    }

    public static MembersInjector<YLProductDetailVerticalFragment> create(Provider<CatalogUseCase> provider) {
        return new YLProductDetailVerticalFragment_MembersInjector(provider);
    }

    public static void injectCatalogUseCase(YLProductDetailVerticalFragment yLProductDetailVerticalFragment, CatalogUseCase catalogUseCase) {
        // Writes the field directly, so the field must be visible to this class within the
        // package.
        yLProductDetailVerticalFragment.catalogUseCase = catalogUseCase;
    }

    public void injectMembers(YLProductDetailVerticalFragment yLProductDetailVerticalFragment) {
        // The provider is queried on each call, so injecting the same fragment again overwrites
        // the field with whatever the provider returns then.
        injectCatalogUseCase(yLProductDetailVerticalFragment, this.catalogUseCaseProvider.get());
    }
}
