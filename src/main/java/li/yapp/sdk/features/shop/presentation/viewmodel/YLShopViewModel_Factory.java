/*
 * Builds YLShopViewModel objects from three injected providers plus one string supplied at
 * creation time. get asks each provider for a value on every call and passes the values, with the
 * string, to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;

public final class YLShopViewModel_Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<FavoriteUseCase> favoriteUseCaseProvider;
    public final Provider<YLShopUseCase> shopUseCaseProvider;

    /**
     * The parameter order is application, shop use case, favorite use case, which differs from the
     * order the fields are declared in.
     */
    public YLShopViewModel_Factory(Provider<Application> provider, Provider<YLShopUseCase> provider2, Provider<FavoriteUseCase> provider3) {
        this.applicationProvider = provider;
        this.shopUseCaseProvider = provider2;
        this.favoriteUseCaseProvider = provider3;
    }

    public static YLShopViewModel_Factory create(Provider<Application> provider, Provider<YLShopUseCase> provider2, Provider<FavoriteUseCase> provider3) {
        return new YLShopViewModel_Factory(provider, provider2, provider3);
    }

    public YLShopViewModel get(String str) {
        return newInstance(this.applicationProvider.get(), this.shopUseCaseProvider.get(), this.favoriteUseCaseProvider.get(), str);
    }

    /**
     * Needs no providers, so code that already holds the dependencies can call it directly.
     */
    public static YLShopViewModel newInstance(Application application, YLShopUseCase yLShopUseCase, FavoriteUseCase favoriteUseCase, String str) {
        return new YLShopViewModel(application, yLShopUseCase, favoriteUseCase, str);
    }
}
