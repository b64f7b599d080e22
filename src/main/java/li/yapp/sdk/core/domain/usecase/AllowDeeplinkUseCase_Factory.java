/*
 * Builds AllowDeeplinkUseCase instances from a DeeplinkAllowListRepository and an Android Context.
 * Both are taken from Providers inside get(), and the constructor and create() only keep the
 * Providers. newInstance is the single place that calls the use case's constructor.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.DeeplinkAllowListRepository;

public final class AllowDeeplinkUseCase_Factory implements Factory<AllowDeeplinkUseCase> {
    public final Provider<DeeplinkAllowListRepository> repositoryProvider;

    public final Provider<Context> contextProvider;

    public AllowDeeplinkUseCase_Factory(Provider<DeeplinkAllowListRepository> repositoryProvider,
                                        Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AllowDeeplinkUseCase get() {
        // Java evaluates arguments left to right, so the repository Provider is queried before the
        // Context Provider. newInstance then constructs a fresh use case on every call.
        return newInstance(repositoryProvider.get(), contextProvider.get());
    }

    public static AllowDeeplinkUseCase_Factory create(
            Provider<DeeplinkAllowListRepository> repositoryProvider,
            Provider<Context> contextProvider) {
        return new AllowDeeplinkUseCase_Factory(repositoryProvider, contextProvider);
    }

    /**
     * No null check is applied to either argument; they go straight into the constructor.
     */
    public static AllowDeeplinkUseCase newInstance(DeeplinkAllowListRepository repository,
                                                   Context context) {
        return new AllowDeeplinkUseCase(repository, context);
    }
}
