/*
 * Fills a YLPointCardFragment's repository and cookieManager fields from two providers.
 * injectMembers fetches each value and passes it to the static setters, which can also be called
 * directly with explicit values.
 */
package li.yapp.sdk.features.point2.presentation.view;

import javax.inject.Provider;

import android.webkit.CookieManager;

import dagger.MembersInjector;

import li.yapp.sdk.features.point2.data.YLPointCardRepository;

public final class YLPointCardFragment_MembersInjector implements MembersInjector {
    public final Provider cookieManagerProvider;
    public final Provider repositoryProvider;

    /**
     * The first provider feeds the repository and the second the cookie manager. Passing them the
     * other way round fails only at the casts in injectMembers.
     */
    public YLPointCardFragment_MembersInjector(Provider provider, Provider provider2) {
        this.repositoryProvider = provider;
        this.cookieManagerProvider = provider2;
    }

    public static MembersInjector create(Provider provider, Provider provider2) {
        return new YLPointCardFragment_MembersInjector(provider, provider2);
    }

    public static void injectCookieManager(YLPointCardFragment yLPointCardFragment, CookieManager cookieManager) {
        yLPointCardFragment.cookieManager = cookieManager;
    }

    public static void injectRepository(YLPointCardFragment yLPointCardFragment, YLPointCardRepository yLPointCardRepository) {
        yLPointCardFragment.repository = yLPointCardRepository;
    }

    public void injectMembers(YLPointCardFragment yLPointCardFragment) {
        // The repository is assigned before the cookie manager, and each provider is asked once
        // per injection.
        injectRepository(yLPointCardFragment, (YLPointCardRepository) this.repositoryProvider.get());
        injectCookieManager(yLPointCardFragment, (CookieManager) this.cookieManagerProvider.get());
    }

    /**
     * Untyped overload required by MembersInjector. It casts its argument, so anything that is not
     * a YLPointCardFragment throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((YLPointCardFragment) obj);
    }
}
