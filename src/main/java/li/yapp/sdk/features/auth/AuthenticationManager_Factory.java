/*
 * Builds AuthenticationManager objects for dependency injection from an Android Context that is
 * fetched from the stored provider at each get() call; no manager is cached, so each call yields a
 * new one.
 */
package li.yapp.sdk.features.auth;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class AuthenticationManager_Factory implements Factory<AuthenticationManager> {
    public final Provider<Context> contextProvider;

    public AuthenticationManager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AuthenticationManager get() {
        return newInstance(contextProvider.get());
    }

    public static AuthenticationManager_Factory create(Provider<Context> contextProvider) {
        return new AuthenticationManager_Factory(contextProvider);
    }

    /**
     * Direct construction path for callers that already hold a Context; it skips the provider.
     */
    public static AuthenticationManager newInstance(Context context) {
        return new AuthenticationManager(context);
    }
}
