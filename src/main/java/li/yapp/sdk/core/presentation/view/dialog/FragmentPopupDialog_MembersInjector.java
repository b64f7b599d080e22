/*
 * Sets a FragmentPopupDialog's router from a Provider. Each injectMembers call asks the provider
 * for a value and passes it to the static injectRouter, which only assigns the field.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.Router;

public final class FragmentPopupDialog_MembersInjector implements MembersInjector {
    public final Provider routerProvider;

    public FragmentPopupDialog_MembersInjector(Provider provider) {
        this.routerProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new FragmentPopupDialog_MembersInjector(provider);
    }

    public void injectMembers(Object o) {
        // Casts first, so an argument that is not a FragmentPopupDialog throws ClassCastException.
        injectMembers((FragmentPopupDialog) o);
    }

    public void injectMembers(FragmentPopupDialog fragmentPopupDialog) {
        injectRouter(fragmentPopupDialog, (Router) this.routerProvider.get());
    }

    public static void injectRouter(FragmentPopupDialog fragmentPopupDialog, Router router) {
        fragmentPopupDialog.router = router;
    }
}
