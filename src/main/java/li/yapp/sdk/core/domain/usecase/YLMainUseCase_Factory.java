/*
 * Creates YLMainUseCase from a PermissionRepository that is resolved inside get(), never at
 * construction.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.PermissionRepository;

public final class YLMainUseCase_Factory implements Factory<YLMainUseCase> {
    public final Provider<PermissionRepository> repositoryProvider;

    public YLMainUseCase_Factory(Provider<PermissionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public YLMainUseCase get() {
        // A new use case is built on each call, with nothing cached.
        return newInstance(repositoryProvider.get());
    }

    public static YLMainUseCase_Factory create(
            Provider<PermissionRepository> repositoryProvider) {
        return new YLMainUseCase_Factory(repositoryProvider);
    }

    /**
     * Passes the repository to the constructor unchecked.
     */
    public static YLMainUseCase newInstance(PermissionRepository repository) {
        return new YLMainUseCase(repository);
    }
}
