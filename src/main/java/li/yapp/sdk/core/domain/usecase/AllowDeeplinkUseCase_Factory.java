package li.yapp.sdk.core.domain.usecase;

import H9.a_2;

import android.content.Context;

import k9.e_2;

import li.yapp.sdk.core.data.DeeplinkAllowListRepository;

/**
 * Builds a new AllowDeeplinkUseCase on every get() from the current repository and Context
 * supplied by the two providers.
 */
public final class AllowDeeplinkUseCase_Factory implements e_2<AllowDeeplinkUseCase> {
    public final a_2<DeeplinkAllowListRepository> repositoryProvider;

    public final a_2<Context> contextProvider;

    public AllowDeeplinkUseCase_Factory(a_2<DeeplinkAllowListRepository> repositoryProvider,
                                        a_2<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AllowDeeplinkUseCase get() {
        // Both providers are read each call in this order: repository first, then context,
        // matching the constructor's parameter order.
        return newInstance(repositoryProvider.get(), contextProvider.get());
    }

    public static AllowDeeplinkUseCase_Factory create(
            a_2<DeeplinkAllowListRepository> repositoryProvider,
            a_2<Context> contextProvider) {
        return new AllowDeeplinkUseCase_Factory(repositoryProvider, contextProvider);
    }

    public static AllowDeeplinkUseCase newInstance(DeeplinkAllowListRepository repository,
                                                   Context context) {
        return new AllowDeeplinkUseCase(repository, context);
    }
}
