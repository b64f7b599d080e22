/*
 * Builds YLPointCardViewModel instances from three injected dependencies, each fetched from a
 * provider, plus three values the caller passes on each call: a card type and two flags. Callers
 * first get the factory through create and then call get with the runtime values. get fetches the
 * dependencies and hands everything to newInstance, which only calls the constructor.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel;

import android.app.Application;
import android.webkit.CookieManager;

import javax.inject.Provider;

import li.yapp.sdk.features.point2.data.YLPointCardRepository;

public final class YLPointCardViewModel_Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<YLPointCardRepository> repositoryProvider;
    public final Provider<CookieManager> cookieManagerProvider;

    public YLPointCardViewModel_Factory(Provider<Application> applicationProvider, Provider<YLPointCardRepository> repositoryProvider, Provider<CookieManager> cookieManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.cookieManagerProvider = cookieManagerProvider;
    }

    public static YLPointCardViewModel_Factory create(Provider<Application> applicationProvider, Provider<YLPointCardRepository> repositoryProvider, Provider<CookieManager> cookieManagerProvider) {
        return new YLPointCardViewModel_Factory(applicationProvider, repositoryProvider, cookieManagerProvider);
    }

    /**
     * Builds the view model from objects that are already resolved, skipping the providers, so the
     * argument order here must match the constructor's.
     */
    public static YLPointCardViewModel newInstance(Application application, YLPointCardRepository repository, CookieManager cookieManager, String cardType, boolean isEmbedded, boolean isSpBrowser) {
        return new YLPointCardViewModel(application, repository, cookieManager, cardType, isEmbedded, isSpBrowser);
    }

    /**
     * Each call asks every provider again, so whether view models share the application,
     * repository and cookie manager depends on how those providers are scoped.
     */
    public YLPointCardViewModel get(String cardType, boolean isEmbedded, boolean isSpBrowser) {
        return newInstance(applicationProvider.get(), repositoryProvider.get(), cookieManagerProvider.get(), cardType, isEmbedded, isSpBrowser);
    }
}
